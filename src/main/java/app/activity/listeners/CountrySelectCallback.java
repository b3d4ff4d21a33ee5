/*
 * Continues a VPN connection for ReconnectListener: whether the c.b.n.a.e_2 call reports an error
 * or completes, it ends by calling connectToVpn on the activity that listener holds, and on error
 * it resets the stored country first.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import com.welridex.fyftsuper.activities.MainActivity;

public class CountrySelectCallback implements c.b.n.a.e_2 {

    public final ReconnectListener reconnectListener;

    public CountrySelectCallback(ReconnectListener reconnectListener) {
        this.reconnectListener = reconnectListener;
    }

    @Override
    public void a(@NonNull c.b.n.d.r vpnException) {
        // The selection is set to an empty string before it is read back, so the
        // "selected_country" preference saves that same value.
        MainActivity.setSelectedCountry(reconnectListener.activity, "");
        reconnectListener.activity.preferences.setString("selected_country", MainActivity.getSelectedCountry(reconnectListener.activity));
        reconnectListener.activity.connectToVpn();
    }

    @Override
    public void complete() {
        reconnectListener.activity.connectToVpn();
    }


}
