package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ads SDK's native ad: a plain headline and body text.
 */
public class UnifiedNativeAd {
    private final String headline;
    private final String body;

    public UnifiedNativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Holds nothing that needs releasing. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
