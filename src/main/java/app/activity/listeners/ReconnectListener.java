/*
 * Watches a db state from a c.b.n.a.c_2 request on MainActivity; on CONNECTED it shows a reconnect
 * message naming the selected country and passes a new CountrySelectCallback to Nd.b().d().a with
 * the tag "m_ui", while any other state and any error do nothing.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.n.db;

import com.welridex.fyftsuper.activities.MainActivity;

public class ReconnectListener implements c.b.n.a.c_2<db> {

    public final MainActivity activity;

    public ReconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull db vpnState) {

        if (vpnState == db.CONNECTED) {
            activity.showMessage("Reconnecting to VPN with " + MainActivity.getSelectedCountry(activity));
            Nd.b().d().a("m_ui", new CountrySelectCallback(this));
        }

    }

    @Override
    public void a(@NonNull c.b.n.d.r vpnException) {

    }

}
