/*
 * Opens the secondScreenLink of the first settings entry loaded by SplashActivity in whichever app
 * handles ACTION_VIEW, unless that link is empty.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity2;

public class MainActivity2ExternalLinkListener implements View.OnClickListener{
    public final fyftsu_MainActivity2 activity;

    public MainActivity2ExternalLinkListener(fyftsu_MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    // Needs SplashActivity.adConfigs to hold at least one entry when clicked.
    if(!SplashActivity.adConfigs.get(0).secondScreenLink.equals("")) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(SplashActivity.adConfigs.get(0).secondScreenLink));
            activity.startActivity(intent);
        }catch (Exception e) {
        }
    }
    }
}
