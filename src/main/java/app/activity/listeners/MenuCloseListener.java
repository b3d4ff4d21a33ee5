/*
 * Closes the menu screen on click by calling finish on the held MenuActivity; no result is set
 * before it finishes.
 */
package app.activity.listeners;

import android.view.View;

import com.welridex.fyftsuper.activities.MenuActivity;

public class MenuCloseListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuCloseListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }


}
