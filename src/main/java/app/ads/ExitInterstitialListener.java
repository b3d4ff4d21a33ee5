package app.ads;

import android.content.Intent;
import android.util.Log;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ThankYouActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Drives the exit flow. The exit target set by the click handlers decides which screen opens after
 * the interstitial closes.
 */
public class ExitInterstitialListener extends AdListener {

    public final fyftsu_ExitActivity activity;

    public ExitInterstitialListener(fyftsu_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        fyftsu_ExitActivity.getLoadingDialog(activity).dismiss();
        // Target 1 opens the thank-you screen and target 2 the main screen. Any other value only
        // dismisses the dialog.
        if (fyftsu_ExitActivity.getExitTarget(activity) == 1) {
            Intent intent = new Intent(activity, fyftsu_ThankYouActivity.class);
            activity.startActivity(intent);
        }
        if (fyftsu_ExitActivity.getExitTarget(activity) == 2) {
            Intent intent = new Intent(activity, fyftsu_MainActivity1.class);
            activity.startActivity(intent);
        }
    }

    /**
     * A failed load is handled as a closed ad: the dialog is dismissed and the exit target opens.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when the interstitial ad is failed to load.
        onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        // Code to be executed when the interstitial ad is left application.
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when the interstitial ad is opened.
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        fyftsu_ExitActivity.getLoadingDialog(activity).dismiss();
        // The ad is shown as soon as loading finishes, with no further user action.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the ad is clicked.
    }
}
