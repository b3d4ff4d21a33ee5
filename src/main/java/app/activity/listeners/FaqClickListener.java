/*
 * Opens the Faq screen on click, using the held MenuActivity both as the Intent's context and as
 * the activity that starts it.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.Faq;
import com.welridex.fyftsuper.activities.MenuActivity;

public class FaqClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public FaqClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Faq.class));
    }


}
