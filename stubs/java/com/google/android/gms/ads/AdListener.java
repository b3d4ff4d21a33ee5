package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: callbacks that do nothing unless a subclass overrides
 * them.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
