/*
 * Keeps fyftsu_AdMobAppOpenManager's state in step with what an app-open ad is doing on screen.
 * Being shown sets the static showing flag. Being dismissed clears the stored ad and the flag,
 * then starts the next load with manager.loadAd().
 */
package app.ads;

import android.util.Log;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_AdMobAppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenContentCallback extends FullScreenContentCallback {

    public final fyftsu_AdMobAppOpenManager manager;

    public AppOpenContentCallback(fyftsu_AdMobAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the shown ad and load a new one.
        fyftsu_AdMobAppOpenManager.setAppOpenAd(manager, null);
        fyftsu_AdMobAppOpenManager.setShowingAd(false);
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is only logged, so the stored ad and the showing flag stay as they were.
        Log.e("AppOpenManager", adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        fyftsu_AdMobAppOpenManager.setShowingAd(true);
    }
}
