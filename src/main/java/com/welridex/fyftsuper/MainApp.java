/*
 * Application subclass that runs before any activity: it creates fyftsu_AdMobAppOpenManager,
 * starts the Mobile Ads SDK, then calls Nd.a with the host and carrier id from the preferences
 * file.
 */
package com.welridex.fyftsuper;

import android.app.Application;
import android.content.SharedPreferences;

import app.ads.NoOpInitListener;
import app.config.AppConstants;
import c.b.j.Nd;

import com.google.android.gms.ads.MobileAds;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_AdMobAppOpenManager;

public class MainApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager registers itself for activity and process lifecycle events.
        new fyftsu_AdMobAppOpenManager(this);
        MobileAds.initialize(this, new NoOpInitListener());
        initVpnSdk();
    }

    /**
     * (Re)initialises the VPN SDK with the host and carrier id that the login dialog stored, or
     * the defaults from AppConstants.
     */
    public void initVpnSdk() {
        SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_FILE_NAME, MODE_PRIVATE);
        // Each value falls back on its own: a stored host with no stored carrier id still uses
        // BUILD_TOKEN for the id. Calling again after the preferences change passes the new
        // values.
        Nd.a(this, prefs.getString(AppConstants.STORED_HOST_KEY_NAME, AppConstants.API_BASE_URL),
                prefs.getString(AppConstants.CARRIER_ID_KEY_NAME, AppConstants.BUILD_TOKEN));
    }
}
