/*
 * Opens MenuActivity on click, using the held UIActivity both as the Context of the explicit
 * Intent and as the starter.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.welridex.fyftsuper.activities.MenuActivity;
import com.welridex.fyftsuper.activities.UIActivity;

public class MenuOpenClickListener implements View.OnClickListener {
    public final UIActivity uiActivity;

    public MenuOpenClickListener(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void onClick(View v) {
        uiActivity.startActivity(new Intent(uiActivity, MenuActivity.class));
    }
}
