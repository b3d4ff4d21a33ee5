/*
 * Decides how the splash screen goes on: above LOLLIPOP it first needs storage permission, and
 * then, as on older versions, it fetches the ad config when a network is available or posts a
 * retry task that opens the main screen after 100 ms.
 */
package app.activity.listeners;

import android.os.Build;
import android.os.Handler;

import app.ads.ConnectivityUtils;

import com.welridex.fyftsuper.activities.SplashActivity;

public class SplashCheckTask implements Runnable {

    public final SplashActivity activity;

    public SplashCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Fetch the ad config when online; otherwise continue to the main screen shortly
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // The permission is checked only above LOLLIPOP; without it the request is made
                // and this run ends, so neither the fetch nor a retry task is started.
                if (SplashActivity.hasStoragePermission(activity)) {
                    if (ConnectivityUtils.isNetworkAvailable(activity)) {
                        SplashActivity.fetchAdConfig(activity);
                    } else {
                        new Handler().postDelayed(new SplashRetryTask(this), 100);
                    }
                } else {
                    SplashActivity.requestStoragePermissions(activity);
                }
            } else {
                if (ConnectivityUtils.isNetworkAvailable(activity)) {
                    SplashActivity.fetchAdConfig(activity);
                } else {
                    new Handler().postDelayed(new LegacySplashRetryTask(this), 100);
                }
            }
        } catch (Exception e) {

        }
    }

}
