/*
 * Opens the first link of the first settings entry loaded by SplashActivity in whichever app
 * handles ACTION_VIEW, unless that link is empty.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;

public class ExternalLinkFirstListener implements View.OnClickListener {
    public final fyftsu_MainActivity1 activity;

    public ExternalLinkFirstListener(fyftsu_MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Needs SplashActivity.adConfigs to hold at least one entry with a non-null firstLink when
        // clicked.
        if (!SplashActivity.adConfigs.get(0).firstLink.equals("")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(SplashActivity.adConfigs.get(0).firstLink));
                this.activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
