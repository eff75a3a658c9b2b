package com.google.android.gms.ads.initialization;

/** Stand-in for an ad service's initialisation callback. No network. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
