/*
 * On a tap, records click action 1 on the activity, then either shows an interstitial ad or goes
 * straight to fyftsu_MainActivity2. The ad path is taken only when the first settings entry has
 * firstScreenInterstitial equal to "on"; in that case MainActivity1InterstitialListener navigates
 * later by reading the stored action.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity2;

import java.util.ArrayList;

public class MainActivity1ClickListener implements View.OnClickListener {

    public final fyftsu_MainActivity1 activity;

    public MainActivity1ClickListener(fyftsu_MainActivity1 activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // Set before branching, so the interstitial listener opens fyftsu_MainActivity2 once the
        // ad closes or fails to load.
        fyftsu_MainActivity1.setClickAction(this.activity, 1);

        ArrayList<AppSettings> adConfigs = SplashActivity.adConfigs;

        // With settings null or empty, the next screen opens at once with no ad.
        if (adConfigs != null && adConfigs.size() > 0) {

            if (adConfigs.get(0).firstScreenInterstitial.equals("on")) {

            // The loading dialog stays up until the interstitial listener reports a load, close or
            // failure.
            fyftsu_MainActivity1.getLoadingDialog(this.activity).show();

            this.activity.showInterstitial();

            } else {

                Intent intent = new Intent(this.activity, fyftsu_MainActivity2.class);

                this.activity.startActivity(intent);
            }

        } else {

            Intent intent = new Intent(this.activity, fyftsu_MainActivity2.class);

            this.activity.startActivity(intent);
        }
    }
    
}
