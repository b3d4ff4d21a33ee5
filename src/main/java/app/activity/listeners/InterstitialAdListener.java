/*
 * Reacts to interstitial ad events for MainActivity: when an ad loads it dismisses the loading and
 * progress dialogs and shows the ad, a load failure goes to onAdLoadFailed, and closing the ad
 * dismisses both dialogs again and updates the activity's ad-close count, finishing the activity
 * when the last increment returns 3.
 */
package app.activity.listeners;

import android.util.Log;

import com.welridex.fyftsuper.activities.MainActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        MainActivity.getLoadingDialog(activity).dismiss();
        MainActivity.getProgressDialog(activity).dismiss();
        // isLoaded is checked even inside onAdLoaded, so show is called only on a ready ad;
        // otherwise only a debug log is written.
        if (activity.interstitialAd.isLoaded()) {

            activity.interstitialAd.show();

        } else {

            Log.d("TAG", "The interstitial wasn't loaded yet.");

        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        activity.onAdLoadFailed();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {

        // Code to be executed when the interstitial ad is closed.
        MainActivity.getLoadingDialog(activity).dismiss();
        MainActivity.getProgressDialog(activity).dismiss();
        MainActivity.incrementAdCloseCount(activity);
        MainActivity.incrementAdCloseCount(activity);
        if (MainActivity.incrementAdCloseCount(activity) == 3) {
            activity.finish();
        }

    }

}
