/*
 * Exit-screen button leading to fyftsu_MainActivity1, either directly or after an interstitial.
 * The value 2 stored by setExitTarget is what ExitInterstitialListener.onAdClosed later matches to
 * open that screen once the ad closes or fails to load.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;

public class ExitMainClick implements View.OnClickListener {

    public final fyftsu_ExitActivity activity;

    public ExitMainClick(fyftsu_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Remember the target, then show the interstitial if enabled or open the main screen directly
        fyftsu_ExitActivity.setExitTarget(activity, 2);
        // The interstitial path needs a non-null, non-empty adConfigs whose first entry has
        // interstitialSetting exactly "on". Any other value, such as "ON", goes straight to the
        // main screen, as does a null or empty list.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).interstitialSetting.equals("on")) {
                fyftsu_ExitActivity.getLoadingDialog(activity).show();
                activity.showInterstitialOrExit();
            } else {
                Intent intent = new Intent(activity, fyftsu_MainActivity1.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, fyftsu_MainActivity1.class);
            activity.startActivity(intent);
        }
    }
}
