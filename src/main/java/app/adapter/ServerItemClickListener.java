/*
 * Forwards a tap on one server row to the adapter's item listener, handing over the ServerItem at
 * the row's current adapter position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class ServerItemClickListener implements View.OnClickListener {

    public final ServerListAdapter adapter;
    public final ServerListAdapter.ServerViewHolder holder;

    public ServerItemClickListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        // A row without a position yet (the list is being refreshed) is not passed on.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        // The position is read at click time, not stored at bind time, so a row that moved after
        // binding still resolves to its current item.
        ServerListAdapter.getListener(this.adapter).onItemClick(
                    ServerListAdapter.getItems(this.adapter).get(holder.getAdapterPosition())
            );

    }

}
