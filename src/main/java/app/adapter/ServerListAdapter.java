/*
 * Shows a list of countries as RecyclerView rows and reports taps through ItemClickListener.
 * updateServers wraps each Country in a ServerItem, replaces the whole list and redraws.
 * onBindViewHolder fills each row's flag, title and icon visibility from its item, then attaches a
 * ServerItemClickListener that looks the item up again by position. Until updateServers first
 * runs, the list is null and the adapter shows no rows.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PrefsHelper;
import app.model.ServerItem;

import vpn.data.Country;

import com.welridex.fyftsuper.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {
    public Context context;
    public PrefsHelper preferences;
    public List<ServerItem> items;
    public ItemClickListener listener;

    public ServerListAdapter(ItemClickListener listener, Activity context) {
        this.listener = listener;
        this.context = context;
        preferences = new PrefsHelper(context);
    }

    /**
     * Static accessors that ServerItemClickListener uses to reach the list and the listener of the
     * adapter it was built for.
     */
    public static List<ServerItem> getItems(ServerListAdapter adapter) {
        return adapter.items;
    }

    public static ItemClickListener getListener(ServerListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first updateServers call, counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {

        // The item is taken from holder.getAdapterPosition(), while the position argument decides
        // the header case below; during a bind both normally give the same index.
        ServerItem server = items.get(holder.getAdapterPosition());
        Country country = server.getServer();
        // A Locale with an empty language and only a country code, used just to get the country's
        // name in the device's default display language, e.g. "DE" gives "Germany" on an English
        // device.
        Locale loc = new Locale("", country.getCountryCode());

        // The first row stands for the best performing server
        if (position == 0) {
            // getIdentifier resolves the drawable by name at runtime and returns 0 when no
            // resource of that name exists.
            holder.flagView.setImageResource(context.getResources().getIdentifier("drawable/earthspeed", null, context.getPackageName()));
            holder.titleView.setText(R.string.best_performance_server);
            holder.limitView.setVisibility(View.GONE);
        } else {
            // The flag drawable is named after the lower-cased country code, so "US" resolves to
            // drawable/us; Locale.ROOT keeps the lower-casing the same whatever the device
            // language.
            holder.flagView.setImageResource(context.getResources().getIdentifier("drawable/" + country.getCountryCode().toLowerCase(Locale.ROOT), null, context.getPackageName()));
            holder.titleView.setText(loc.getDisplayCountry());
            holder.limitView.setVisibility(View.VISIBLE);
        }
        // proView is hidden in both branches; only a selected item also hides linearView.
        if (server.isSelected()) {
            holder.proView.setVisibility(View.GONE);
            holder.linearView.setVisibility(View.GONE);
        } else {
            holder.proView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ServerItemClickListener(this, holder));
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.server_list_free, parent, false);
        return new ServerViewHolder(view);
    }

    public void updateServers(List<Country> servers) {
        // Each call builds a new list, so the previous items are dropped rather than merged.
        items = new ArrayList<>();
        for (int i = 0; i < servers.size(); i++) {
            ServerItem server = new ServerItem();
            server.setServer(servers.get(i));
            // Every branch adds the item unselected, so each Country becomes one row in input
            // order, and the first one is drawn as the best performance row.
            if(i%2 == 0) {
                server.setSelected(false);
                items.add(server);
            } else {
                if (servers.get(i).getServerCount() > 0) {
                    server.setSelected(false);
                    items.add(server);
                } else {
                    server.setSelected(false);
                    items.add(server);
                }
            }
        }
        // All rows are rebound, since the list was replaced as a whole.
        notifyDataSetChanged();
    }

    public  interface ItemClickListener {
        void onItemClick(ServerItem item);
    }

    /**
     * Looks up the row's child views by id once per inflated server_list_free view, so binding
     * only sets their content.
     */
    static class ServerViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView flagView;
        public ImageView proView;
        public ImageView limitView;
        public LinearLayout linearView;

        public ServerViewHolder(View v) {
            super(v);
            
            titleView = v.findViewById(R.id.region_title);
            limitView = v.findViewById(R.id.region_limit);
            flagView = v.findViewById(R.id.country_flag);
            proView = v.findViewById(R.id.pro);
            linearView = v.findViewById(R.id.linear);
            
        }
    }
    
}
