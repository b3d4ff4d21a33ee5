/*
 * Starts a feedback email from the menu screen: a click builds a SENDTO intent whose recipient,
 * subject and body come from string resources and shows it through a chooser, with a short toast
 * instead if launching fails.
 */
package app.activity.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.MenuActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public FeedbackClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        // The bare "mailto:" data limits the chooser to apps that handle email addresses; the
        // recipient goes in a one-element array because the EMAIL extra takes a String[].
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.dev_email)});
        emailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.email_subject));
        emailIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.improve_us_body));
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "send mail"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No mail app found!!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
        }
    }


}
