package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's load error: an AdError raised while loading.
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
