/*
 * Opens this app's store page for rating. It first tries a market: URI built from the package
 * name. If no activity can handle it, it falls back to the store's web page for the same package
 * id.
 */
package app.activity.listeners;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


public class RateAppClickListener implements View.OnClickListener {
    public final Activity uiActivity;

    public RateAppClickListener(Activity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void onClick(View v) {
        final Uri uri = Uri.parse("market://details?id=" + uiActivity.getPackageName());
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            uiActivity.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            uiActivity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + uiActivity.getPackageName())));
        }
    }
}
