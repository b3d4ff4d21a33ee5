/*
 * Exit-screen button for fyftsu_ThankYouActivity, the counterpart of ExitMainClick. It stores
 * target 1, which ExitInterstitialListener.onAdClosed matches to open the thank-you screen after
 * the interstitial closes or fails to load.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ThankYouActivity;

public class ExitThankYouClick implements View.OnClickListener {

    public final fyftsu_ExitActivity activity;

    public ExitThankYouClick(fyftsu_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The target is set before showInterstitialOrExit() runs because the listener reads it in
        // onAdClosed. A 2 left over from the main button would send the user to
        // fyftsu_MainActivity1 instead.
        fyftsu_ExitActivity.setExitTarget(activity, 1);
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).interstitialSetting.equals("on")) {
                fyftsu_ExitActivity.getLoadingDialog(activity).show();
                activity.showInterstitialOrExit();
            } else {
                Intent intent = new Intent(activity, fyftsu_ThankYouActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, fyftsu_ThankYouActivity.class);
            activity.startActivity(intent);
        }
    }
}
