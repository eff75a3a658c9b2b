package com.google.android.gms.ads;

/** Stand-in for an ad service's ad request, made by its builder. No network. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** Builder of an ad request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
