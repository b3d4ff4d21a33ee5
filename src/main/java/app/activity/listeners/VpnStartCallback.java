/*
 * When the Boolean result is true, shows the connect progress and starts a VPN session through
 * Nd.b().d(). The session config carries a transport list, the selected country and two exclusion
 * patterns, and VpnSessionCallback receives the outcome. A false result and the r overload do
 * nothing.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.anchorfree.sdk.SessionConfig;
import com.welridex.fyftsuper.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VpnStartCallback implements c_2<Boolean> {

    public final MainActivity mainActivity;

    public VpnStartCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(@NonNull Boolean result) {
        if (result) {
            final List<String> preferredTransports = new ArrayList<>();
            preferredTransports.add("hydra");
            preferredTransports.add("openvpn_tcp");
            preferredTransports.add("openvpn_udp");
            // Progress is shown before the session starts. VpnSessionCallback hides it on both
            // complete and failure.
            mainActivity.showConnectProgress();
            // Two wildcard domain patterns are collected here and given to the config builder
            // through the a(exclusions) call.
            List<String> exclusions = new LinkedList<String>();
            exclusions.add("*facebook.com");
            exclusions.add("*wtfismyip.com");
            Nd.b().d()
                    .a(new SessionConfig.a_2()
                            .b("m_ui")
                            .c(preferredTransports)
                            .e(MainActivity.getSelectedCountry(mainActivity))
                            .d("hydra")
                            .a(c.b.j.j.b_2.b_3.b().a(exclusions))
                            .a(), new VpnSessionCallback(this));
        }
    }

    @Override
    public void a(@NonNull r e) {
        // do nothing
    }
}
