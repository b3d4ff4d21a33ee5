package com.welridex.fyftsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import app.ads.AppSettings;
import app.config.AppConstants;
import app.config.PrefsHelper;
import c.b.j.Nd;

import com.google.android.gms.ads.InterstitialAd;
import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.MenuActivity;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.dialog.LoginDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** The VPN screen (MainActivity) against the VPN stand-in and the IP lookup stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppTestSupport.IpLookup ipLookup = new AppTestSupport.IpLookup();
    /**
     * Kept so that tests can drive pause and resume on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity screen;


    private void build() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = controller.get();
    }

    /** Opens the screen and waits for its idle IP lookup, so that no late reply overwrites the server address. */
    private void open() throws InterruptedException {
        build();
        AppTestSupport.waitForPublicIp(screen);
    }


    /**
     * The disconnected look: disc image, no progress view, earth flag and the select_country text.
     * It ends by waiting for the public IP so the next step starts from a settled address.
     */
    private void assertIdleUi() throws InterruptedException {
        assertEquals(R.drawable.disc, AppTestSupport.image(screen.connectionStateImageView));
        assertEquals(View.GONE, screen.progressView.getVisibility());
        assertEquals(R.drawable.ic_earth, AppTestSupport.image(screen.country_flag));
        assertEquals(app.getString(R.string.select_country), screen.selectedServerTextView.getText().toString());
        AppTestSupport.waitForPublicIp(screen);
    }

    @Test
    public void connectTapConnectsAndSecondTapDisconnects() throws Exception {
        // Robolectric ends a looping animation after two rounds of frames; paused, a frame comes only as the clock moves.
        ShadowChoreographer.setPaused(true);
        open();
        assertIdleUi();

        // performClick is used instead of tap so the progress view can be checked before the
        // connection finishes.
        screen.findViewById(R.id.connect_btn).performClick();
        assertEquals(View.VISIBLE, screen.progressView.getVisibility());
        AppTestSupport.waitFor("the connected state", () -> AppTestSupport.image(screen.connectionStateImageView) == R.drawable.conne);

        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
        assertEquals(View.GONE, screen.progressView.getVisibility());
        assertEquals(R.drawable.us, AppTestSupport.image(screen.country_flag));
        assertEquals("United States", screen.selectedServerTextView.getText().toString());
        assertEquals("203.0.113.10", screen.server_ip.getText().toString());
        // The animations still run here because the choreographer was paused at the start.
        assertTrue(screen.uploading_state_animation.isAnimating());
        assertTrue(screen.downloading_state_animation.isAnimating());

        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        assertIdleUi();
        assertFalse(screen.uploading_state_animation.isAnimating());
        assertFalse(screen.downloading_state_animation.isAnimating());
        // Disconnecting empties the upload speed text.
        assertEquals("", screen.uploading_speed_textview.getText().toString());
    }

    @Test
    public void connectGoesToTheSelectedCountry() throws Exception {
        // Stored before opening, so the first connect goes to Germany.
        new PrefsHelper(app).setString("selected_country", "DE");
        open();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));

        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
        assertEquals(R.drawable.de, AppTestSupport.image(screen.country_flag));
        assertEquals("Germany", screen.selectedServerTextView.getText().toString());
        assertEquals("203.0.113.20", screen.server_ip.getText().toString());
    }

    @Test
    public void screenLeftWhileConnectingShowsTheConnectingState() throws Exception {
        open();
        screen.findViewById(R.id.connect_btn).performClick();
        // Pausing before the looper runs freezes the in-between state, and the country is not
        // applied yet.
        controller.pause();

        assertEquals(R.drawable.connecting, AppTestSupport.image(screen.connectionStateImageView));
        assertEquals(View.VISIBLE, screen.progressView.getVisibility());
        assertEquals(R.drawable.ic_earth, AppTestSupport.image(screen.country_flag));
        assertEquals(app.getString(R.string.select_country), screen.selectedServerTextView.getText().toString());

        controller.resume();
        // Resuming and idling lets the pending connection finish.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
    }

    @Test
    public void statsRefreshEveryTenSecondsWhileShownAndAgainAfterResume() throws Exception {
        open();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        // Zero bytes per second, formatted the way the screen formats speeds.
        String none = Formatter.formatShortFileSize(screen, 0) + "/s";
        assertEquals(none, screen.uploading_speed_textview.getText().toString());

        // After a ten-second refresh each pair shows divided by ten: 20000 and 50000 become 2000/s
        // and 5000/s.
        Nd.b().d().a(20000, 50000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Formatter.formatShortFileSize(screen, 2000) + "/s", screen.uploading_speed_textview.getText().toString());
        assertEquals(Formatter.formatShortFileSize(screen, 5000) + "/s", screen.downloading_speed_textview.getText().toString());

        controller.pause();
        Nd.b().d().a(90000, 90000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // While the screen is paused, the 90000 reading never appears and the old 2000/s stays.
        assertEquals(Formatter.formatShortFileSize(screen, 2000) + "/s", screen.uploading_speed_textview.getText().toString());

        controller.resume();
        ShadowLooper.idleMainLooper();
        Nd.b().d().a(40000, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After resuming, the refresh runs again: 40000 and 10000 show as 4000/s and 1000/s.
        assertEquals(Formatter.formatShortFileSize(screen, 4000) + "/s", screen.uploading_speed_textview.getText().toString());
        assertEquals(Formatter.formatShortFileSize(screen, 1000) + "/s", screen.downloading_speed_textview.getText().toString());
    }

    @Test
    public void failedLoginOpensTheDialogAndItsLoginWorks() throws Exception {
        // A blank carrier id and a fresh SDK init make the login fail as the screen is built.
        app.getSharedPreferences(AppConstants.PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(AppConstants.CARRIER_ID_KEY_NAME, "").commit();
        ((MainApp) app).initVpnSdk();
        // Built without waiting for the IP lookup, because the failed login shows its toast and
        // dialog right away.
        build();

        assertEquals("Empty carrier id", ShadowToast.getTextOfLatestToast());
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog starts with the default host and an empty carrier id.
        assertEquals(AppConstants.API_BASE_URL, dialog.hostEditText.getText().toString());
        assertEquals("", dialog.carrierIdEditText.getText().toString());

        dialog.hostEditText.setText("https://vpn.example");
        dialog.carrierIdEditText.setText("carrier-7");
        AppTestSupport.tap(dialog.findViewById(R.id.login_btn));
        // Logging in closes the dialog and saves both values under their preference keys.
        assertFalse(dialog.isShowing());
        AppTestSupport.waitForPublicIp(screen);
        assertEquals("carrier-7", app.getSharedPreferences(AppConstants.PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(AppConstants.CARRIER_ID_KEY_NAME, null));
        assertEquals("https://vpn.example", app.getSharedPreferences(AppConstants.PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(AppConstants.STORED_HOST_KEY_NAME, null));

        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
    }

    @Test
    public void sessionErrorGoesToHandleErrorAndLeavesTheScreenIdle() throws Exception {
        // FR is a country the VPN layer rejects, so connecting fails through the error path.
        new PrefsHelper(app).setString("selected_country", "FR");
        open();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));

        assertEquals("Unknown country: FR", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.disc, AppTestSupport.image(screen.connectionStateImageView));
        // After the error the screen is left in its disconnected look.
        assertEquals(View.GONE, screen.progressView.getVisibility());
    }

    @Test
    public void failedIpLookupShowsTheDefaultText() throws Exception {
        open();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        assertEquals("203.0.113.10", screen.server_ip.getText().toString());

        // An error reply has no body.
        ipLookup.stub.server.removeContext("/");
        // A length of -1 sends the 500 status with no body.
        ipLookup.stub.server.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        // This tap disconnects, and the lookup that follows gets the 500 reply.
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        AppTestSupport.waitFor("the default IP text after an error reply",
                () -> app.getString(R.string.default_server_ip_text).equals(screen.server_ip.getText().toString()));
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        // Reconnecting shows the US address even though the lookup still answers 500.
        assertEquals("203.0.113.10", screen.server_ip.getText().toString());

        // With the server stopped, the lookup after disconnecting cannot connect at all and again
        // shows the default text.
        ipLookup.stub.stop();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        AppTestSupport.waitFor("the default IP text",
                () -> app.getString(R.string.default_server_ip_text).equals(screen.server_ip.getText().toString()));
    }

    @Test
    public void menuPremiumAndRateButtons() throws Exception {
        open();
        AppTestSupport.tap(screen.findViewById(R.id.menu_btn));
        assertEquals(MenuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The premium button opens the same MenuActivity as the menu button.
        AppTestSupport.tap(screen.findViewById(R.id.premium_menu));
        assertEquals(MenuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.tap(screen.findViewById(R.id.rate_btn));
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store page for this app's package.
        assertEquals("market://details?id=com.welridex.fyftsuper", rate.getDataString());
    }

    @Test
    public void connectShowsTheInterstitialWhenAdStatusIsOnAndTheScreenStays() throws Exception {
        // Only adStatus is on and the other main-screen ads are off, so the only ad that can
        // appear is the one on connect; it is added before open so the screen sees it when built.
        AppSettings settings = new AppSettings();
        settings.adStatus = "on";
        settings.mainInterstitial = "off";
        settings.mainNative = "off";
        settings.mainBanner = "off";
        SplashActivity.adConfigs.add(settings);
        open();
        InterstitialAd before = screen.interstitialAd;
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));

        // A new ad was loaded and shown (a shown ad is no longer loaded); closing it keeps the VPN screen.
        assertNotSame(before, screen.interstitialAd);
        assertFalse(screen.interstitialAd.isLoaded());
        assertFalse(screen.isFinishing());
        // Closing the ad leaves the VPN screen open and connected.
        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
    }
}
