/*
 * Abstract base for the VPN screen: it sets activity_main as the layout, wires the menu and rate
 * buttons, and builds a Retrofit IpService whose callbacks run on the main thread. Questions about
 * the VPN go to abstract hooks that the subclass implements, each taking a callback object for the
 * answer. onResume checks the state through VpnPermissionCallback, and onPause stops the refresh.
 * startUiUpdates and stopUiUpdates share uiHandler and refreshRunnable, and updateStats uses
 * lastTraffic and lastStatsTime as the baseline for the speeds.
 */
package com.welridex.fyftsuper.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.activity.listeners.AnimationLoopListener;
import app.activity.listeners.ConnectionStateCallback;
import app.activity.listeners.ConnectionToggleCallback;
import app.activity.listeners.CountryCodeCallback;
import app.activity.listeners.MenuOpenClickListener;
import app.activity.listeners.RateAppClickListener;
import app.activity.listeners.ServerIpCallback;
import app.activity.listeners.UiRefreshRunnable;
import app.activity.listeners.VpnPermissionCallback;
import app.config.AppConstants;
import app.vpn.client.api.IpService;
import c.b.j.Nd;
import c.b.n.a.c_2;

import com.welridex.fyftsuper.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The VPN screen's views and their refresh; the VPN calls themselves are MainActivity's.
 */
public abstract class UIActivity extends AppCompatActivity {
    /**
     * The log tag that MainActivity also uses.
     */
    public static final String TAG = "MainActivity";

    public ImageView connectionStateImageView;
    public ProgressBar progressView;
    public ImageView img_connect;
    public ImageView country_flag;
    public TextView selectedServerTextView;
    public TextView uploading_speed_textview;
    public TextView downloading_speed_textview;
    public TextView server_ip;

    /**
     * Three frames each; animateFrames indexes them with frameIndex, which must stay below 3.
     */
    public int[] connectFrames = {R.drawable.connect_frame_1, R.drawable.connect_frame_2, R.drawable.connect_frame_3};
    public int[] disconnectFrames = {R.drawable.disconnect_frame_1, R.drawable.disconnect_frame_2, R.drawable.disconnect_frame_3};
    /** True once the connect frames have played, until the disconnect frames play. */
    public boolean connectedShown = false;

    /**
     * Bound to the main looper, so posted runnables and Retrofit callbacks may touch views.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks(refreshRunnable) cancels every pending post of it.
     */
    public UiRefreshRunnable refreshRunnable = new UiRefreshRunnable(this);
    public IpService ipService;

    /** Traffic counters and time of the last stats update, for the speeds. */
    public long[] lastTraffic = {0, 0};
    /**
     * Taken from elapsedRealtime, which is monotonic, so the interval can't turn negative if the
     * wall clock changes.
     */
    public long lastStatsTime;

    public static Handler getUiHandler(UIActivity activity) {
        return activity.uiHandler;
    }

    /**
     * Disconnected: the address shown is this device's public IP, from the IP lookup.
     */
    public static void onIdleState(UIActivity activity) {
        // enqueue runs the request off the main thread, and ServerIpCallback gets the reply
        // through the callbackExecutor set in onCreate; ipService must already be built.
        activity.ipService.getIp().enqueue(new ServerIpCallback(activity));
    }

    /** Shows frames[frameIndex] with a short fade; AnimationLoopListener chains the next frame. */
    public static void animateFrames(UIActivity activity, ImageView view, int[] frames, int frameIndex, boolean repeat) {
        view.setImageResource(frames[frameIndex]);
        // Each frame fades from alpha 0.4 to 1 over 150 ms, so three frames take about 450 ms.
        Animation fade = new AlphaAnimation(0.4f, 1f);
        fade.setDuration(150);
        fade.setAnimationListener(new AnimationLoopListener(activity, frames, frameIndex, view, repeat));
        view.startAnimation(fade);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        findViewById(R.id.menu_btn).setOnClickListener(new MenuOpenClickListener(this));
        findViewById(R.id.rate_btn).setOnClickListener(new RateAppClickListener(this));

        // Replies are handed to the main thread, where ServerIpCallback sets the text.
        ipService = new Retrofit.Builder()
                .baseUrl(System.getProperty("ip.service.url", AppConstants.IP_SERVICE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(uiHandler::post)
                .build()
                .create(IpService.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the state is read again after returning from the server list or
        // the menu.
        isConnected(new VpnPermissionCallback(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused there is no periodic refresh; onResume's isConnected call reads the state
        // again.
        stopUiUpdates();
    }

    public void onConnectBtnClick(View v) {
        isConnected(new ConnectionToggleCallback(this));
    }

    public void onServerChooserClick(View v) {
        chooseServer();
    }

    public void premiumMenu(View v) {
        startActivity(new Intent(this, MenuActivity.class));
    }

    /** Shows the VPN state and the current server. */
    public void updateUi() {
        Nd.a(new ConnectionStateCallback(this));
        getCurrentServer(new CountryCodeCallback(this));
    }

    /** Shows the upload and download speed since the last update. */
    public void updateStats() {
        long[] traffic = Nd.b().d().b();
        long now = SystemClock.elapsedRealtime();
        // Whole seconds, at least 1: 2500 ms gives 2 and 400 ms gives 0, raised to 1, so there is
        // no division by zero. For example, an upload counter going from 1000 to 21000 over 10 s
        // gives 2000 bytes per second.
        long seconds = Math.max(1, (now - lastStatsTime) / 1000);
        uploading_speed_textview.setText(speed((traffic[0] - lastTraffic[0]) / seconds));
        downloading_speed_textview.setText(speed((traffic[1] - lastTraffic[1]) / seconds));
        // This sample becomes the baseline for the next call; it must have two entries, like
        // lastTraffic.
        lastTraffic = traffic;
        lastStatsTime = now;
    }

    private String speed(long bytesPerSecond) {
        // A counter below its baseline would give a negative rate, which is shown as 0.
        return Formatter.formatShortFileSize(this, Math.max(0, bytesPerSecond)) + "/s";
    }

    /** Refreshes the screen now and then every 10 s (UiRefreshRunnable). */
    public void startUiUpdates() {
        // Removing first keeps a second start from running two refresh chains side by side.
        uiHandler.removeCallbacks(refreshRunnable);
        // The baseline is taken now, so the first updateStats measures from this moment and not
        // from 0.
        lastTraffic = Nd.b().d().b();
        lastStatsTime = SystemClock.elapsedRealtime();
        // Posted rather than run directly, so the first refresh happens on the next turn of the
        // main loop.
        uiHandler.post(refreshRunnable);
    }

    /** Stops the periodic refresh, and shows the state once more. */
    public void stopUiUpdates() {
        uiHandler.removeCallbacks(refreshRunnable);
        updateUi();
    }

    public void showConnectProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideConnectProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * MainActivity answers through ConnectionStateForwarder; onResume and the connect button both
     * rely on this.
     */
    protected abstract void isConnected(c_2<Boolean> callback);

    protected abstract void chooseServer();

    protected abstract void getCurrentServer(c_2<String> callback);

    public abstract void connectToVpn();

    public abstract void disconnectFromVpn();
}
