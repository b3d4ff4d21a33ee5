/*
 * Toggles the VPN from a Boolean result: true calls disconnectFromVpn and false calls connectToVpn
 * on UIActivity. The r overload calls neither.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.UIActivity;

public class ConnectionToggleCallback implements c_2<Boolean> {
    public final UIActivity uiActivity;

    public ConnectionToggleCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void a(@NonNull Boolean result) {
        if (result) {
            uiActivity.disconnectFromVpn();
        } else {
            uiActivity.connectToVpn();
        }
    }

    @Override
    public void a(@NonNull r e) {
        // do nothing
    }
}
