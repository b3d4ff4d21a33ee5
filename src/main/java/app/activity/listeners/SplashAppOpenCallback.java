/*
 * Handles the app-open ad load on the splash screen. On load, it shows the ad with the activity's
 * fullScreenContentCallback and stores the ad on SplashActivity. On a LoadAdError, it opens the
 * main screen at once and logs the message.
 */
package app.activity.listeners;

import android.util.Log;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashActivity splashActivity;

    public SplashAppOpenCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }


    @Override
    public void onAppOpenAdFailedToLoad(int i) {
        // This int-code overload only calls super. The main screen opens from a failure only
        // through the LoadAdError overload.
        super.onAppOpenAdFailedToLoad(i);
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        super.onAppOpenAdLoaded(appOpenAd);
        appOpenAd.show(splashActivity, splashActivity.fullScreenContentCallback);
        SplashActivity.setAppOpenAd(splashActivity, appOpenAd);
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        super.onAppOpenAdFailedToLoad(loadAdError);
        SplashActivity.startMainActivity(splashActivity);
        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
    }
}
