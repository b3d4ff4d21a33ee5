/*
 * Ends a server-list request for ServerActivity: both outcomes hide the progress indicator, and on
 * success the list from extras.a() is passed to the adapter's updateServers, while an error leaves
 * the adapter untouched.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import com.welridex.fyftsuper.activities.ServerActivity;

public class ServerConnectCallback implements c.b.n.a.c_2<c.b.f.a.f.a_2> {

    public final ServerActivity activity;

    public ServerConnectCallback(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull c.b.f.a.f.a_2 extras) {
        ServerActivity.hideProgress(activity);
        ServerActivity.getServerAdapter(activity).updateServers(extras.a());
    }

    @Override
    public void a(@NonNull c.b.n.d.r vpnException) {
        ServerActivity.hideProgress(activity);
    }

}
