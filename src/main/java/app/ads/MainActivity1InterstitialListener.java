/*
 * Handles interstitial ad events for fyftsu_MainActivity1. Once the ad loads, it hides the loading
 * dialog and shows the ad. When the ad closes or fails to load, it hides the dialog and navigates
 * by the click action the activity stored: 1 opens fyftsu_MainActivity2, 2 opens
 * fyftsu_ExitActivity, and any other value only dismisses the dialog. The remaining callbacks do
 * nothing.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity2;
import com.google.android.gms.ads.AdListener;

public class MainActivity1InterstitialListener extends AdListener {

    public final fyftsu_MainActivity1 activity;

    public MainActivity1InterstitialListener(fyftsu_MainActivity1 activity) {
        this.activity = activity;
    }

     @Override
     public void onAdClosed() {

        fyftsu_MainActivity1.getLoadingDialog(this.activity).dismiss();

        // The two checks read one stored value, so at most one activity is started per close.
        if(fyftsu_MainActivity1.getClickAction(this.activity) == 1) {

            Intent intent = new Intent(this.activity, fyftsu_MainActivity2.class);

            this.activity.startActivity(intent);
        }

        if(fyftsu_MainActivity1.getClickAction(this.activity) == 2) {

            Intent intent = new Intent(this.activity, fyftsu_ExitActivity.class);

            this.activity.startActivity(intent);
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // A failed load is handled as a closed ad: the dialog goes and the click action navigates.
        onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        fyftsu_MainActivity1.getLoadingDialog(this.activity).dismiss();

        // If the ad reports loaded but isLoaded() is false, nothing is shown; the dialog is
        // already dismissed, so the user stays on this screen with no navigation.
        if (this.activity.interstitialAd.isLoaded()) {

            this.activity.interstitialAd.show();

        } else {

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

}
