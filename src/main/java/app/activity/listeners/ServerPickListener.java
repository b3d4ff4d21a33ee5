/*
 * Hands a tap in ServerListAdapter to the activity's OnServerSelectedListener, fetched through
 * ServerActivity.getServerSelectedListener on each click, so the picked ServerItem is handled
 * there.
 */
package app.activity.listeners;

import app.adapter.ServerListAdapter;
import app.model.ServerItem;

import com.welridex.fyftsuper.activities.ServerActivity;

public class ServerPickListener implements ServerListAdapter.ItemClickListener {

    public final ServerActivity activity;

    public ServerPickListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ServerItem item) {
        ServerActivity.getServerSelectedListener(activity).onServerSelected(item);
    }


}
