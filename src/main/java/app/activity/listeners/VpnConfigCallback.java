/*
 * Finishes VpnStatusCallback's lookup. It stores the first entry of result.e().n() as
 * MainActivity's server IP, shows that IP, and hands the value from c.b.n.b.a_2.b to the owner's
 * delegate. The r overload passes the selected country instead.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Gd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;

public class VpnConfigCallback implements c_2<Gd> {

    public final VpnStatusCallback owner;

    public VpnConfigCallback(VpnStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull Gd result) {
        MainActivity.setServerIp(owner.mainActivity, result.e().n().get(0).a());
        owner.mainActivity.updateServerIp(MainActivity.getServerIp(owner.mainActivity));
        owner.delegate.a(c.b.n.b.a_2.b(result.e()));
    }

    @Override
    public void a(@NonNull r e) {
        owner.delegate.a(MainActivity.getSelectedCountry(owner.mainActivity));
    }
}
