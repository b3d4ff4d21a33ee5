/*
 * Shares the app through a plain-text SEND intent shown in a chooser; the text is the app name
 * framed by newlines, followed by a store link ending in the application's package name. It holds
 * a plain Activity, so any screen can use it.
 */
package app.activity.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.anchorfree.pingtool.R;

public class ShareClickListener implements View.OnClickListener {

    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setType("text/plain");
        String extraText = "\n" + activity.getResources().getString(R.string.app_name) + "\n\n";
        extraText += "https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName();
        sharingIntent.putExtra("android.intent.extra.TEXT", extraText);
        activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }


}
