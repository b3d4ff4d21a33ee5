/*
 * Drives server choice from start to finish under Robolectric. Each test opens MainActivity and
 * waits for its public-IP lookup to settle. It then taps the chooser, captures the ServerActivity
 * intent that was started, builds that activity from the intent and taps a row. Robolectric does
 * not carry results between activities by itself, so pick and the close test copy ServerActivity's
 * result code and intent back into MainActivity with receiveResult, then drain the main looper so
 * the screen's handlers run. The assertions read the stored selected_country preference and the
 * flag and name MainActivity shows.
 */
package com.welridex.fyftsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listeners.CountrySelectCallback;
import app.activity.listeners.ReconnectListener;
import app.config.AppConstants;
import app.config.PrefsHelper;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.ServerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Choosing a VPN server: the VPN screen's chooser, ServerActivity's list, and the pick coming back. */
@RunWith(RobolectricTestRunner.class)
public class ServerChooserTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppTestSupport.IpLookup ipLookup = new AppTestSupport.IpLookup();
    /**
     * Set by openScreen, or built directly in the login test; openChooser and pick read it, so it
     * must be set before either is called.
     */
    private MainActivity screen;


    /** Opens the VPN screen and waits for its idle IP lookup, so that no late reply overwrites the server address. */
    private void openScreen() throws InterruptedException {
        // setup moves the activity to the resumed state, which the chooser tap and the later
        // result delivery both expect.
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitForPublicIp(screen);
    }


    /** Opens the chooser from the VPN screen: the started intent, with its request code checked. */
    private ServerActivity openChooser() {
        AppTestSupport.tap(screen.findViewById(R.id.server_chooser));
        // This is null unless the tap used startActivityForResult, and then the next line fails
        // with a NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), started.intent.getComponent().getClassName());
        // Asserted so that a change to the request code the chooser is started with shows up here.
        assertEquals(3000, started.requestCode);
        // Building from the captured intent gives ServerActivity whatever extras the screen put in
        // it.
        ServerActivity chooser = Robolectric.buildActivity(ServerActivity.class, started.intent).setup().get();
        // Idling lets the list finish loading before rows are read, which is why the progress bar
        // is already hidden in the first test.
        ShadowLooper.idleMainLooper();
        return chooser;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * works only after the looper has idled and only for rows on screen; all three rows here are.
     */
    private static View row(ServerActivity chooser, int position) {
        return chooser.regionsRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The flag is compared as a drawable resource id through AppTestSupport.image, and the title
     * as plain text.
     */
    private static void assertRow(View row, int flag, String title) {
        assertEquals(flag, AppTestSupport.image((ImageView) row.findViewById(R.id.country_flag)));
        assertEquals(title, ((TextView) row.findViewById(R.id.region_title)).getText().toString());
    }

    /** Picks a row and hands ServerActivity's result back to the VPN screen. */
    private void pick(ServerActivity chooser, int position) {
        AppTestSupport.tap(row(chooser, position));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The intent passed as the request names ServerActivity, like the one the screen started;
        // the result intent is the one the chooser set.
        shadowOf(screen).receiveResult(new Intent(screen, ServerActivity.class), Activity.RESULT_OK,
                shadowOf(chooser).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chooserListsTheCountriesAndThePickIsShown() throws Exception {
        openScreen();
        ServerActivity chooser = openChooser();

        assertEquals(View.GONE, chooser.regionsProgressBar.getVisibility());
        RecyclerView list = chooser.regionsRecyclerView;
        // Three rows: the best-performance row first, then Germany and Japan in that order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(row(chooser, 0), R.drawable.earthspeed, app.getString(R.string.best_performance_server));
        assertEquals(View.GONE, row(chooser, 0).findViewById(R.id.region_limit).getVisibility());
        assertRow(row(chooser, 1), R.drawable.de, "Germany");
        assertRow(row(chooser, 2), R.drawable.jp, "Japan");

        // Position 2 is the Japan row, so its code JP is what gets stored and shown.
        pick(chooser, 2);
        assertEquals("JP", new PrefsHelper(app).getString("selected_country"));
        assertEquals(R.drawable.jp, AppTestSupport.image(screen.country_flag));
        assertEquals("Japan", screen.selectedServerTextView.getText().toString());
    }

    @Test
    public void bestPerformanceRowPicksTheFirstCountry() throws Exception {
        openScreen();
        // Row 0 is the best-performance row.
        pick(openChooser(), 0);

        // Row 0 leads to US, even though US has no row of its own in the list checked in the first
        // test.
        assertEquals("US", new PrefsHelper(app).getString("selected_country"));
        assertEquals(R.drawable.us, AppTestSupport.image(screen.country_flag));
        assertEquals("United States", screen.selectedServerTextView.getText().toString());
    }

    @Test
    public void chooserAsksForLoginWhenNotLoggedIn() throws Exception {
        // A blank carrier id followed by a fresh SDK init leaves the app logged out before the
        // screen is built.
        app.getSharedPreferences(AppConstants.PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(AppConstants.CARRIER_ID_KEY_NAME, "").commit();
        ((MainApp) app).initVpnSdk();
        // Built without waiting for the IP lookup, because the tap below must be refused before
        // anything else happens.
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTestSupport.tap(screen.findViewById(R.id.server_chooser));
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
        // The refused tap starts no activity at all, not even ServerActivity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closeReturnsNothingAndChangesNothing() throws Exception {
        // DE is stored before the screen opens, so the screen shows Germany from the start;
        // closing the chooser must leave it that way.
        new PrefsHelper(app).setString("selected_country", "DE");
        openScreen();
        ServerActivity chooser = openChooser();

        AppTestSupport.tap(chooser.findViewById(R.id.server_close));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        // Closing sets RESULT_CANCELED and no result intent, and exactly that pair is delivered
        // back to the screen below.
        assertNull(shadowOf(chooser).getResultIntent());
        shadowOf(screen).receiveResult(new Intent(screen, ServerActivity.class), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        assertEquals("DE", new PrefsHelper(app).getString("selected_country"));
        assertEquals(R.drawable.de, AppTestSupport.image(screen.country_flag));
        assertEquals("Germany", screen.selectedServerTextView.getText().toString());
    }

    @Test
    public void pickWhileConnectedReconnectsToIt() throws Exception {
        openScreen();
        // Connecting first means the later pick happens while a VPN session is active.
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        // With no stored country, the connection reports the US address.
        assertEquals("203.0.113.10", screen.server_ip.getText().toString());

        pick(openChooser(), 1);
        // A pick made while connected reconnects instead of only storing the country; the screen
        // stays in its connected image and shows Germany's address.
        assertEquals("Reconnecting to VPN with DE", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.conne, AppTestSupport.image(screen.connectionStateImageView));
        assertEquals("203.0.113.20", screen.server_ip.getText().toString());
        assertEquals(R.drawable.de, AppTestSupport.image(screen.country_flag));
        assertEquals("Germany", screen.selectedServerTextView.getText().toString());
    }

    @Test
    public void failedReconnectStopFallsBackToAnyCountry() throws Exception {
        // JP is stored, so the first connection reports Japan's address.
        new PrefsHelper(app).setString("selected_country", "JP");
        openScreen();
        AppTestSupport.tap(screen.findViewById(R.id.connect_btn));
        assertEquals("203.0.113.30", screen.server_ip.getText().toString());

        // The stand-in's stop never fails, so the stop's error is handed to the reconnect's callback.
        new CountrySelectCallback(new ReconnectListener(screen)).a(new r("Stop failed"));
        // After the error is handled, the stored country is emptied and the screen ends on the
        // address and flag that a connection with no country gives, the same ones as the US.
        ShadowLooper.idleMainLooper();
        assertEquals("", new PrefsHelper(app).getString("selected_country"));
        assertEquals("203.0.113.10", screen.server_ip.getText().toString());
        assertEquals(R.drawable.us, AppTestSupport.image(screen.country_flag));
    }
}
