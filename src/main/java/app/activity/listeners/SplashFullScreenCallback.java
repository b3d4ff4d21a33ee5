/*
 * Reacts to a full-screen ad's lifecycle on the splash screen. Dismissal and a failure to show
 * both call SplashActivity.startMainActivity, so the user moves on either way. The shown event
 * only logs.
 */
package app.activity.listeners;

import android.util.Log;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashFullScreenCallback extends FullScreenContentCallback {

    public final SplashActivity splashActivity;

    public SplashFullScreenCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity.startMainActivity(splashActivity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The error message is logged before moving on, so a failed show still leaves a trace.
        Log.e("LOG_TAG", adError.getMessage());
        SplashActivity.startMainActivity(splashActivity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");

    }
}
