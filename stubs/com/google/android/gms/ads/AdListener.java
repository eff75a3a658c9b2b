package com.google.android.gms.ads;

/** Stand-in for an ad service's listener of ad events. No network. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
