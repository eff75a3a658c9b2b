package com.google.android.gms.ads.initialization;

/** Stand-in for an ad service's initialisation status; carries nothing. No network. */
public class InitializationStatus {
}
