/*
 * Starts UIActivity's UI updates only when the Boolean result is true. A false result or the r
 * overload leaves the screen as it is.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.UIActivity;

public class VpnPermissionCallback implements c_2<Boolean> {
    public final UIActivity uiActivity;

    public VpnPermissionCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void a(@NonNull Boolean result) {
        if (result) {
            uiActivity.startUiUpdates();
        }
    }

    @Override
    public void a(@NonNull r e) {
        // do nothing
    }
}
