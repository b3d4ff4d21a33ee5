package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen content callback: callbacks that do nothing unless a
 * subclass overrides them.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
