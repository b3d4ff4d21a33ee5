/*
 * The concrete VPN screen. onCreate builds two non-cancelable dialogs, then shows an interstitial,
 * a native ad in my_template and a banner when the matching switches in SplashActivity.adConfigs
 * entry 0 are "on", and finally starts the login. The UIActivity hooks are met by handing Nd small
 * listener objects that hold this activity; the public methods and static getters and setters here
 * are how those objects reach it. A country picked elsewhere returns through onActivityResult,
 * which saves it, refreshes the screen and reconnects.
 */
package com.welridex.fyftsuper.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.activity.listeners.InterstitialAdListener;
import app.activity.listeners.MainActivityCallback;
import app.activity.listeners.MainErrorCallback;
import app.activity.listeners.ReconnectListener;
import app.activity.listeners.ServerChooserResultCallback;
import app.activity.listeners.VpnStartCallback;
import app.activity.listeners.VpnStatusCallback;
import app.activity.listeners.VpnStopCallback;
import app.activity.listeners.ConnectionStateForwarder;
import app.ads.AdHelper;
import app.ads.AppSettings;
import app.ads.NativeAdBinder;
import app.config.PrefsHelper;
import app.model.ServerItem;
import app.template.NativeAdTemplateView;
import c.b.f.a.f.h;
import c.b.j.Nd;
import c.b.n.a.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.dialog.LoginDialog;

/**
 * The VPN screen: logs in on start, connects and disconnects, and lets the user choose a country.
 */
public class MainActivity extends UIActivity {
    public LottieAnimationView uploading_state_animation;
    public LottieAnimationView downloading_state_animation;

    public PrefsHelper preferences;
    /**
     * Holds a country code once one is chosen; onCreate reloads it from preferences and
     * onActivityResult saves each new pick back.
     */
    public String selectedCountry = "";
    public String serverIp;
    public int status;

    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public ProgressDialog progressDialog;
    /**
     * InterstitialAdListener finishes the screen when a close brings this to 3: only the back
     * press sets it so that its ad does.
     */
    public int adCloseCount = 1;

    /**
     * The static accessors take the activity as an argument; each setter returns the value it
     * stored, so a caller can assign and use it in one expression.
     */
    public static String getSelectedCountry(MainActivity activity) {
        return activity.selectedCountry;
    }

    public static String setSelectedCountry(MainActivity activity, String country) {
        activity.selectedCountry = country;
        return country;
    }

    public static String getServerIp(MainActivity activity) {
        return activity.serverIp;
    }

    public static String setServerIp(MainActivity activity, String ip) {
        activity.serverIp = ip;
        return ip;
    }

    public static int setStatus(MainActivity activity, int status) {
        activity.status = status;
        return status;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static Dialog getLoadingDialog(MainActivity activity) {
        return activity.loadingDialog;
    }

    public static ProgressDialog getProgressDialog(MainActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Pre-increment: the count after adding one is returned, so 0 becomes 1 and 1 is returned.
     */
    public static int incrementAdCloseCount(MainActivity activity) {
        return ++activity.adCloseCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PrefsHelper(this);
        selectedCountry = preferences.getString("selected_country");

        // No title and a transparent window background, so only the layout's own content shows.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither dialog can be dismissed by the user; onAdLoadFailed closes them when a load
        // fails.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ads_loading_dialog_inter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Not loaded until loadInterstitialAd runs, so an early show() does nothing.
        interstitialAd = new InterstitialAd(this);

        // With a missing or empty config list no ads load, and only the login below runs.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            AppSettings settings = SplashActivity.adConfigs.get(0);
            // Each switch must be exactly "on"; any other value, including "On", leaves that ad
            // off.
            if (settings.mainInterstitial.equals("on")) {
                // The dialog goes up before the load starts, so it covers the wait.
                loadingDialog.show();
                loadInterstitialAd();
            }
            if (settings.mainNative.equals("on")) {
                NativeAdTemplateView template = findViewById(R.id.my_template);
                // Uses entry 0's native unit id; the loaded ad goes to NativeAdBinder with the
                // template view.
                new AdLoader.Builder(this, settings.nativeId)
                        .forUnifiedNativeAd(new NativeAdBinder(template))
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            }
            if (settings.mainBanner.equals("on")) {
                // Replaces whatever ad_view_container holds with a new banner.
                AdHelper.showBannerAd(this, findViewById(R.id.ad_view_container));
            }
        }
        // The login starts whether or not any ad is on.
        loginToVpn();
    }

    @Override
    public void onBackPressed() {
        // Same guard as onCreate: with no config, or with the switch off, back behaves normally.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0
                && SplashActivity.adConfigs.get(0).mainBackInterstitial.equals("on")) {
            // InterstitialAdListener finishes the screen once the ad closes.
            adCloseCount = 0;
            progressDialog.show();
            // Each back press builds and loads a new interstitial.
            loadInterstitialAd();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled results, go only to super.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            // Expects a bundle extra named "Bundle" that holds the chosen ServerItem as JSON under
            // "Country_data".
            String json = data.getBundleExtra("Bundle").getString("Country_data");
            ServerItem item = new Gson().fromJson(json, ServerItem.class);
            // Only the server's country code is kept.
            selectedCountry = item.getServer().getCountryCode();
            preferences.setString("selected_country", selectedCountry);
            updateUi();
            // Connected: reconnect to the new country.
            Nd.a(new ReconnectListener(this));
        }
    }

    public void loginToVpn() {
        // The answer goes to MainActivityCallback, which holds this activity.
        Nd.b().c().a(new MainActivityCallback(this));
    }

    public void handleResult(h user) {
        Log.d(TAG, "Logged in with carrier " + user.a());
        Nd.b().c().d(new MainErrorCallback(this));
    }

    /** The login failed: the dialog lets the user fix the host and carrier id. */
    public void onRequestFailed() {
        new LoginDialog(this).show();
    }

    public void handleError(Throwable e) {
        Log.e(TAG, "VPN error", e);
        showMessage(e.getMessage());
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void updateServerIp(String ip) {
        // server_ip is a UIActivity view, so this must run on the main thread.
        server_ip.setText(ip);
    }

    public void loadInterstitialAd() {
        // Each call replaces the reference with a new InterstitialAd; the unit id comes from entry
        // 0, so the list must not be empty.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SplashActivity.adConfigs.get(0).interstitialId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    public void onAdLoadFailed() {
        // dismiss on a dialog that isn't showing does nothing, so both can be closed whichever one
        // was up.
        loadingDialog.dismiss();
        progressDialog.dismiss();
    }

    public void isLoggedIn(c_2<Boolean> callback) {
        // chooseServer and connectToVpn both start with this check, passing callbacks that receive
        // its answer.
        Nd.b().c().b(callback);
    }

    @Override
    protected void isConnected(c_2<Boolean> callback) {
        Nd.a(new ConnectionStateForwarder(this, callback));
    }

    @Override
    protected void chooseServer() {
        isLoggedIn(new ServerChooserResultCallback(this));
    }

    @Override
    protected void getCurrentServer(c_2<String> callback) {
        Nd.a(new VpnStatusCallback(this, callback));
    }

    @Override
    public void connectToVpn() {
        isLoggedIn(new VpnStartCallback(this));
    }

    @Override
    public void disconnectFromVpn() {
        // The progress view is shown before the stop request is made; VpnStopCallback receives the
        // result.
        showConnectProgress();
        Nd.b().d().a("m_ui", new VpnStopCallback(this));
    }
}
