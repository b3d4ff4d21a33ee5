package app.adapter;

import android.view.View;

import app.model.ServerItem;

public class ServerItemClickListener implements View.OnClickListener {

    public final ServerListAdapter adapter;
    public final ServerListAdapter.ServerViewHolder holder;

    public ServerItemClickListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {

        // Reads the holder's current adapter position at click time, so the item passed on matches
        // the row as it stands now, not as it was first bound.
        ServerListAdapter.getListener(this.adapter).onItemClick(
                    (ServerItem) ServerListAdapter.getItems(this.adapter).get(holder.getAdapterPosition())
            );

    }

}
