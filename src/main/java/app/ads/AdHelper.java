/*
 * Loads AdMob ads into layouts the caller supplies: a native ad through an AdLoader whose result
 * goes to NativeAdInflater, and a standard banner added straight into a FrameLayout. Both read
 * their unit ids from SplashActivity.adConfigs entry 0 at call time, so that list must already
 * hold an entry. populateNativeAdView binds a native ad view: the texts first, then setNativeAd.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads native and banner ads into the given layouts, using the unit ids of adConfigs entry 0.
 */
public final class AdHelper {

    /** The native ad shown last; NativeAdInflater destroys it when the next one arrives. */
    public static UnifiedNativeAd currentNativeAd;

    public static void showNativeAd(Activity activity, LinearLayout layout) {
        // The loader only starts the request; the loaded ad is delivered later to the
        // NativeAdInflater built around activity and layout.
        AdLoader adLoader = new AdLoader.Builder(activity, SplashActivity.adConfigs.get(0).nativeId)
                .forUnifiedNativeAd(new NativeAdInflater(activity, layout))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void showBannerAd(Activity activity, FrameLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(SplashActivity.adConfigs.get(0).bannerId);
        // Clearing first means repeated calls replace the banner rather than stacking several in
        // one container.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Fills the headline and body of an admob_native_advanced view, then hands it the ad. */
    public static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // The view must contain ad_headline and ad_body, or findViewById returns null and setText
        // throws.
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(ad.getBody());
        adView.setNativeAd(ad);
    }
}
