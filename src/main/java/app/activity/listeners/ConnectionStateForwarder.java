/*
 * Turns a db result into a Boolean for delegate. The result is true only for db.CONNECTED, and
 * false for any other value and in the r overload.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.welridex.fyftsuper.activities.MainActivity;

public class ConnectionStateForwarder implements c_2<db> {
    public final c_2 delegate;
    public final MainActivity mainActivity;

    public ConnectionStateForwarder(MainActivity mainActivity, c_2 delegate) {
        this.mainActivity = mainActivity;
        this.delegate = delegate;
    }

    @Override
    public void a(@NonNull db result) {
        delegate.a(result == db.CONNECTED);
    }

    @Override
    public void a(@NonNull r e) {
        delegate.a(false);
    }
}
