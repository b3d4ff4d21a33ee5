/*
 * Opens the privacy policy on click: the link is read from a string resource, parsed into a Uri
 * and sent in an ACTION_VIEW intent, so the system picks an app that can show it.
 */
package app.activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.MenuActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public PrivacyPolicyClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(activity.getResources().getString(R.string.privacy_policy_link));
        Intent privacyIntent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(privacyIntent);
    }


}
