/*
 * Load listener for a unified native ad: it makes the given template view visible, applies a
 * freshly built default style, then binds the ad.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.template.NativeAdTemplateStyle;
import app.template.NativeAdTemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdTemplateView adView;

    public NativeAdBinder(NativeAdTemplateView adView) {
        this.adView = adView;
    }

    @SuppressLint("NewApi")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // A new NativeAdTemplateStyle is built on each load with no options set on the builder.
        NativeAdTemplateStyle styles = new NativeAdTemplateStyle.Builder().build();
        adView.setVisibility(View.VISIBLE);
        adView.setStyles(styles);
        adView.setNativeAd(ad);
    }
}
