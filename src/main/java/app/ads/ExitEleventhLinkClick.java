/*
 * Click listener for the exit screen that sends entry 0's eleventhLink to whichever app handles
 * ACTION_VIEW.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;

public class ExitEleventhLinkClick implements View.OnClickListener {

    public final fyftsu_ExitActivity activity;

    /**
     * The activity is kept only to call startActivity on it.
     */
    public ExitEleventhLinkClick(fyftsu_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only element 0 of adConfigs is read. An empty tile 11 link makes the click do nothing.
        if (!SplashActivity.adConfigs.get(0).eleventhLink.equals("")) {
            // If no app can handle the URI, the exception is swallowed and the screen stays as is.
            try {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(SplashActivity.adConfigs.get(0).eleventhLink));
                // Launching from an activity context means no FLAG_ACTIVITY_NEW_TASK is needed;
                // Uri.parse does not validate, so a bad link fails here, inside the try.
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
