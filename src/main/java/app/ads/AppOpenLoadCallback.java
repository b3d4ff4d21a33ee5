/*
 * Receives the result of an app-open ad load and, on success, gives the manager both the ad and
 * the current time through its static setters.
 */
package app.ads;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_AdMobAppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final fyftsu_AdMobAppOpenManager manager;

    public AppOpenLoadCallback(fyftsu_AdMobAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        super.onAppOpenAdLoaded(appOpenAd);
        fyftsu_AdMobAppOpenManager.setAppOpenAd(manager, appOpenAd);
        // The time is epoch milliseconds from Date.getTime(), stored right after the ad so both
        // values describe the same load.
        fyftsu_AdMobAppOpenManager.setLoadTime(manager, (new Date()).getTime());
    }

    @Override
    public void onAppOpenAdFailedToLoad(int i) {
        super.onAppOpenAdFailedToLoad(i);
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError error) {
        super.onAppOpenAdFailedToLoad(error);
    }
}
