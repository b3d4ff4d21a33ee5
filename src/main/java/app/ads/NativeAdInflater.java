/*
 * Puts each newly loaded unified native ad into a given LinearLayout. It destroys the ad held in
 * the shared static AdHelper.currentNativeAd and stores the new one there. It then inflates
 * R.layout.admob_native_advanced, fills it with AdHelper.populateNativeAdView and swaps it into
 * the layout.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.welridex.fyftsuper.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeAdInflater implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout layout;

    public NativeAdInflater(Activity activity, LinearLayout layout) {
        super();
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Release the previously shown native ad before replacing it.
        UnifiedNativeAd previousAd = AdHelper.currentNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        AdHelper.currentNativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.admob_native_advanced, null);
        AdHelper.populateNativeAdView(unifiedNativeAd, adView);
        // removeAllViews drops the earlier ad view, so repeated loads leave one ad view in the
        // layout.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
