/*
 * Screen listing countries in a RecyclerView. onCreate sets the layout, binds it with ButterKnife,
 * creates ServerSelectListener, wires the adapter with ServerPickListener and the close button
 * with ServerCloseListener, then shows the progress bar and calls Nd.b().c().c with
 * ServerConnectCallback. The static methods take the activity as an argument, so code outside it
 * can hide the bar and reach the adapter and the selection listener.
 */
package com.welridex.fyftsuper.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.activity.listeners.ServerCloseListener;
import app.activity.listeners.ServerConnectCallback;
import app.activity.listeners.ServerPickListener;
import app.activity.listeners.ServerSelectListener;
import app.adapter.ServerListAdapter;
import app.model.ServerItem;
import c.b.j.Nd;

import com.welridex.fyftsuper.R;

/**
 * Lists the VPN's countries; a pick is returned to MainActivity.
 */
public class ServerActivity extends AppCompatActivity {
    public RecyclerView regionsRecyclerView;
    public ProgressBar regionsProgressBar;
    public ServerListAdapter serverAdapter;
    public OnServerSelectedListener serverSelectedListener;

    /**
     * Receives the chosen ServerItem; the instance created here is ServerSelectListener.
     */
    public interface OnServerSelectedListener {
        void onServerSelected(ServerItem serverItem);
    }

    public static void hideProgress(ServerActivity activity) {
        activity.regionsProgressBar.setVisibility(View.GONE);
    }

    public static ServerListAdapter getServerAdapter(ServerActivity activity) {
        return activity.serverAdapter;
    }

    public static OnServerSelectedListener getServerSelectedListener(ServerActivity activity) {
        return activity.serverSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Must follow setContentView, since binding works on the inflated layout.
        ButterKnife.bind(this);

        serverSelectedListener = new ServerSelectListener(this);
        serverAdapter = new ServerListAdapter(new ServerPickListener(this), this);
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionsRecyclerView.setAdapter(serverAdapter);
        findViewById(R.id.server_close).setOnClickListener(new ServerCloseListener(this));

        // Nothing in this class hides the bar again; only hideProgress does.
        regionsProgressBar.setVisibility(View.VISIBLE);
        Nd.b().c().c(new ServerConnectCallback(this));
    }
}
