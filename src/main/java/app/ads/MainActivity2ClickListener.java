/*
 * On a tap, records click action 1 on the activity, then either shows an interstitial ad or opens
 * MainActivity directly. The ad path is taken only when the first settings entry has
 * secondScreenInterstitial equal to "on"; MainActivity2InterstitialListener then navigates by
 * reading the stored action.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity2;

import java.util.ArrayList;

public class MainActivity2ClickListener implements View.OnClickListener{

    public final fyftsu_MainActivity2 activity;

    public MainActivity2ClickListener(fyftsu_MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before branching, so the interstitial listener opens MainActivity once the ad closes
        // or fails to load.
        fyftsu_MainActivity2.setClickAction(this.activity, 1);

        ArrayList<AppSettings> adConfigs = SplashActivity.adConfigs;

        // With settings null or empty, MainActivity opens at once with no ad.
        if (adConfigs != null && adConfigs.size() > 0) {

            if (adConfigs.get(0).secondScreenInterstitial.equals("on")) {

                fyftsu_MainActivity2.getLoadingDialog(this.activity).show();

                this.activity.showInterstitial();

            } else {

                Intent intent = new Intent(this.activity, MainActivity.class);

                this.activity.startActivity(intent);
            }

        } else {

            Intent intent = new Intent(this.activity, MainActivity.class);

            this.activity.startActivity(intent);
        }
    }
}
