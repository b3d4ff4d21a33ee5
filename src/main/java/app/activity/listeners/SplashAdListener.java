/*
 * Drives the splash interstitial ad. Once loaded, the ad is shown after a 100 ms delay. Closing
 * the ad or a load failure both call SplashActivity.startMainActivity, so the main screen opens on
 * either path.
 */
package app.activity.listeners;

import android.os.Handler;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashActivity splashActivity;


    public SplashAdListener(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }




    @Override
    public void onAdClosed() {
        SplashActivity.startMainActivity(splashActivity);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        SplashActivity.startMainActivity(splashActivity);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        (new Handler()).postDelayed(new SplashAdShowRunnable(), 100L);
    }

    /**
     * Runs on the Handler created in onAdLoaded, on that thread's looper, and shows the
     * interstitial that SplashActivity holds.
     */
    class SplashAdShowRunnable implements Runnable {

        @Override
        public void run() {
            SplashActivity.getInterstitialAd(splashActivity).show();
        }
    }

}
