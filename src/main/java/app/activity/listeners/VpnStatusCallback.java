/*
 * Gives the delegate a reply based on the connection state. A CONNECTED db result hands the work
 * to Nd.b with a VpnConfigCallback. Any other state gives the delegate MainActivity's selected
 * country, and the r overload passes its value straight on.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.welridex.fyftsuper.activities.MainActivity;

public class VpnStatusCallback implements c_2<db> {
    public final MainActivity mainActivity;
    public final c_2 delegate;

    public VpnStatusCallback(MainActivity mainActivity, c_2 delegate) {
        this.mainActivity = mainActivity;
        this.delegate = delegate;
    }

    @Override
    public void a(@NonNull db result) {
        if (result == db.CONNECTED) {
            Nd.b(new VpnConfigCallback(this));
        } else {
            delegate.a(MainActivity.getSelectedCountry(mainActivity));
        }
    }

    @Override
    public void a(@NonNull r e) {
        delegate.a(e);
    }
}
