/*
 * Click listener for the exit screen that opens entry 0's sixthLink with an ACTION_VIEW intent, so
 * the system picks the app.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;

public class ExitSixthLinkClick implements View.OnClickListener {

    public final fyftsu_ExitActivity activity;

    public ExitSixthLinkClick(fyftsu_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than at construction; an empty link leaves the click without
        // effect.
        if (!SplashActivity.adConfigs.get(0).sixthLink.equals("")) {
            try {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(SplashActivity.adConfigs.get(0).sixthLink));
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
