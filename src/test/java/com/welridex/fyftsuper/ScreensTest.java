/*
 * Drives the start, second, exit and thank-you screens against settings that the app's own parser
 * puts into the static SplashActivity.adConfigs. It checks which tiles and ads show, which links
 * open and which screen each button reaches. A local ad service stub answers network calls; its
 * host is set as a system property in setUp and cleared in tearDown. Started activities form one
 * queue for the whole app, so tests consume each intent with next() as soon as it is checked, and
 * load() removes the splash's own intent first. The button tests share one walk, everyButton, and
 * vary only the Route that judges each tap.
 */
package com.welridex.fyftsuper;

import static com.welridex.fyftsuper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.activity.listeners.SplashConfigResponseHandler;
import app.ads.ExitInterstitialListener;
import app.ads.MainActivity1InterstitialListener;
import app.ads.MainActivity2InterstitialListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ExitActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity2;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ThankYouActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import stub.server.AdServiceStub;

/** Start, second, exit and thank-you screens, driven by SplashActivity.adConfigs entry 0. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A local image file, used where the settings expect an icon or promo image URL.
     */
    private static final String ICON = Paths.get("src/main/res/drawable/ic_share.png").toAbsolutePath().toString();
    private static final String APP_LINK = "market://details?id=com.welridex.app";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AdServiceStub service;

    @Before
    public void setUp() throws Exception {
        // adConfigs is static and outlives a test, so it is emptied both before and after.
        SplashActivity.adConfigs.clear();
        service = new AdServiceStub(Paths.get("stubs/settings.json"));
        System.setProperty("ad.service.host", service.url());
    }

    @After
    public void tearDown() {
        SplashActivity.adConfigs.clear();
        System.clearProperty("ad.service.host");
        service.stop();
    }

    @Test
    public void startScreenFromLaunchShowsTiles1_6_12AndOpensTheirLinks() throws Exception {
        // The stub serves the rewritten file, whose entry 0 now points tile 6 at the local icon.
        service.settingsFile = AppTestSupport.writeSettings(tmp.getRoot().toPath(), "iconurl6", ICON);
        // Launches through the splash, which gets its settings from the stub and then starts the
        // start screen.
        Intent next = AppTestSupport.nextStarted(AppTestSupport.launch(RuntimeEnvironment.getApplication(), service));
        fyftsu_MainActivity1 start = Robolectric.buildActivity(fyftsu_MainActivity1.class, next).setup().get();

        // Entry 0 turns on only tiles 1, 6 and 12; each item is the shown tile's number and name.
        assertEquals("[1 Notes Pad, 6 Sky Weather, 12 Chess Club]", shownTiles(start).toString());
        for (int n : new int[]{1, 6, 12}) {
            tile(start, n).performClick();
            // Each click is checked and its intent consumed before the next tile, so the queue
            // holds one link at a time.
            assertLink(APP_LINK + n, start);
        }
        // The image and the ads arrive off the main thread, so they are polled rather than
        // asserted at once.
        waitFor("icon 6 loaded by Glide", () -> start.adIcon6.getDrawable() != null);
        waitFor("the native ad", () -> ((ViewGroup) start.findViewById(R.id.native_main_container_setc)).getChildCount() == 1);
        assertTrue(((ViewGroup) start.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        start.rateLayout.performClick();
        assertLink("market://details?id=com.welridex.fyftsuper", start);
        start.shareLayout.performClick();
        // The share intent is wrapped in a chooser, and the inner intent carries the text.
        Intent share = next(start).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welridex.fyftsuper"));

        start.sendBroadcast(new Intent("ACTION_CLOSE"));
        // The broadcast receiver runs only when the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("ACTION_CLOSE finishes the start screen", start.isFinishing());
    }

    @Test
    public void startScreenReportsTheDownloadCountOnceAcrossTwoLaunches() throws Exception {
        fyftsu_MainActivity1 first = screen(fyftsu_MainActivity1.class);
        // successStatus becomes 1 once the stub answers the download-count report.
        waitFor("the download-count reply", () -> first.successStatus == 1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(first);
        // With this flag set, the second launch below is expected not to report.
        assertTrue(prefs.getBoolean("install_pref_vd", false));
        fyftsu_MainActivity1 second = screen(fyftsu_MainActivity1.class);
        // A cleared flag (a new install) reports again; its reply comes after any report of the second launch.
        prefs.edit().clear().commit();
        fyftsu_MainActivity1 fresh = screen(fyftsu_MainActivity1.class);
        waitFor("the new install's reply", () -> fresh.successStatus == 1);
        // The two reports are from the first launch and the fresh one; the second launch, built
        // with the flag set, left its status at 0.
        assertEquals(2, service.downloadReports.get());
        assertEquals(0, second.successStatus);
    }

    @Test
    public void secondScreenShowsThePromoByItsStatusAndOpensItsLink() throws Exception {
        // Entry 0, with its promo image pointed at the local file.
        load(0, "localad_img_url", ICON);
        fyftsu_MainActivity2 second = screen(fyftsu_MainActivity2.class);
        assertEquals(View.VISIBLE, second.adImage.getVisibility());
        // Visibility follows the status at once, while the image itself arrives later.
        waitFor("the promo image loaded by Glide", () -> second.adImage.getDrawable() != null);
        second.adImage.performClick();
        assertLink("market://details?id=com.welridex.promo", second);
        // entry 0 turns native and banner on for the start screen only
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.native_main_container_setc)).getChildCount());
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.ad_view_container)).getChildCount());

        // load() clears adConfigs, so this screen sees only the changed entry, with the promo
        // switched off.
        load(0, "check_localad_img", "off");
        assertEquals(View.GONE, screen(fyftsu_MainActivity2.class).adImage.getVisibility());
    }

    @Test
    public void exitAndThankYouIgnoreBackAndOkFinishesTheTask() throws Exception {
        load(0);
        fyftsu_ExitActivity exit = screen(fyftsu_ExitActivity.class);
        fyftsu_ThankYouActivity thanks = screen(fyftsu_ThankYouActivity.class);
        // Back on either screen starts nothing and finishes nothing; only OK ends the thank-you
        // screen.
        exit.onBackPressed();
        thanks.onBackPressed();
        // This one check covers both screens, because the started-activity queue is shared.
        assertNull(next(exit));
        assertFalse(exit.isFinishing() || thanks.isFinishing());
        thanks.okButton.performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void buttonsReachTheirScreensWithInterstitialOff() throws Exception {
        load(0);
        // Every tap must start its target at once, with no dialog step.
        everyButton((target, screen, dialog, tap) -> goes(target, screen, tap));
    }

    @Test
    public void buttonsGoThroughTheInterstitialWhenOn() throws Exception {
        // Turns on the interstitial for every button and for Back on the start and second screens,
        // with a non-empty ad unit id.
        loadButtonAdsOn("stub-inter-1");
        everyButton(ScreensTest::viaAd);
    }

    @Test
    public void aFailedInterstitialLoadClosesTheDialogAndGoesToTheScreen() throws Exception {
        loadButtonAdsOn("stub-inter-1");
        // The failure is delivered by hand, so the test never waits on a real ad result.
        everyButton(ScreensTest::failedAd);
    }

    @Test
    public void anEmptyInterstitialIdGoesToTheScreenAtOnce() throws Exception {
        // Same switches as above but with an empty id, which must skip the ad entirely.
        loadButtonAdsOn("");
        everyButton(ScreensTest::atOnce);
    }

    @Test
    public void withoutSettingsOnlyTheButtonsWorkStraightToTheirScreens() throws Exception {
        // There is no load() here: adConfigs stays empty after setUp, so the screens run with no
        // settings at all.
        Activity[] screens = {screen(fyftsu_MainActivity1.class), screen(fyftsu_MainActivity2.class), screen(fyftsu_ExitActivity.class)};
        ((fyftsu_MainActivity1) screens[0]).adLayout1.performClick();
        ((fyftsu_MainActivity2) screens[1]).adImage.performClick();
        ((fyftsu_ExitActivity) screens[2]).localAdLayout12.performClick();
        // The queue is shared, so this one check covers all three clicks.
        assertNull("a tile opened something", next(screens[0]));
        everyButton((target, screen, dialog, tap) -> goes(target, screen, tap));
    }

    @Test
    public void tilesShowByStatusIgnoringCaseAndOpenTheirOwnLinkOrNothingWhenEmpty() throws Exception {
        // entry 1 turns every tile on; the promo image has an empty link there
        load(1, "check_localad1", "", "check_localad2", "ON", "check_localad3", "On", "playstoreurl6", "", "check_localad_img", "On");
        // Tile 1 is hidden by its empty status while "ON" and "On" show tiles 2 and 3, so status
        // is matched ignoring case; tile 6 still shows.
        for (Activity screen : new Activity[]{screen(fyftsu_MainActivity1.class), screen(fyftsu_ExitActivity.class)}) {
            assertEquals("[2 App 2, 3 App 3, 4 App 4, 5 App 5, 6 App 6, 7 App 7, 8 App 8, 9 App 9, 10 App 10, 11 App 11, 12 App 12]",
                    shownTiles(screen).toString());
            // Hidden tile 1 is clicked too and still opens its link; only tile 6, whose link is
            // empty, opens nothing.
            for (int n = 1; n <= 12; n++) {
                tile(screen, n).performClick();
                if (n == 6) {
                    assertNull(next(screen));
                } else {
                    assertLink(APP_LINK + n, screen);
                }
            }
        }
        // The promo shows because its status is "On", but its empty link opens nothing.
        fyftsu_MainActivity2 second = screen(fyftsu_MainActivity2.class);
        assertEquals(View.VISIBLE, second.adImage.getVisibility());
        second.adImage.performClick();
        assertNull(next(second));
    }

    @Test
    public void onCreateInterstitialShowsTheAdAndStaysOnTheScreen() throws Exception {
        // Turns on the interstitial shown when the start and second screens are created.
        load(0, "check_ad_onCreate_first_act_inter", "on", "check_ad_onCreate_second_act_inter", "on");
        // create() alone leaves the ad's load queued, so the dialog is seen up
        fyftsu_MainActivity1 start = Robolectric.buildActivity(fyftsu_MainActivity1.class).create().get();
        fyftsu_MainActivity2 second = Robolectric.buildActivity(fyftsu_MainActivity2.class).create().get();
        assertTrue(start.loadingDialog.isShowing() && second.loadingDialog.isShowing());
        // After the queued loads finish, the dialogs are gone, no screen has started, and both
        // screens keep their ad object.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(start));
        assertFalse(start.isFinishing() || second.isFinishing());
        assertFalse(start.loadingDialog.isShowing() || second.loadingDialog.isShowing());
        assertNotNull(start.interstitialAd);
        assertNotNull(second.interstitialAd);

        // The on-create switch is still on but there is no ad unit id, so the dialog never shows
        // and nothing starts.
        load(0, "admob_interid", "", "check_ad_onCreate_first_act_inter", "on");
        fyftsu_MainActivity1 noId = screen(fyftsu_MainActivity1.class);
        assertFalse(noId.loadingDialog.isShowing());
        assertNull(next(noId));
    }

    /** Puts element i of stubs/settings.json, changed as given, into adConfigs through the app's own parser. */
    private static void load(int i, String... keyValues) throws Exception {
        SplashActivity.adConfigs.clear();
        // The splash interstitial is forced off on every load, so the handler's step to the next
        // screen involves no splash ad.
        JSONObject element = AppTestSupport.stubSettings().getJSONObject(i).put("check_ad_splash_inter", "off");
        // Pairs work as in writeSettings: load(0, "check_localad_img", "off") changes one key, and
        // a pair can also override the forced splash key.
        for (int k = 0; k < keyValues.length; k += 2) {
            element.put(keyValues[k], keyValues[k + 1]);
        }
        // Built without create(), since the handler is only given the activity instance.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // The reply has the service's shape: success 1 and a data array holding the one element.
        new SplashConfigResponseHandler(splash).onSuccess(200, null,
                new JSONObject().put("success", 1).put("data", new JSONArray().put(element)));
        // Consuming the splash's intent here means the test's first next() sees only intents
        // started by its own screens.
        next(splash); // the splash's own step to the start screen
    }

    private static void loadButtonAdsOn(String interstitialId) throws Exception {
        load(0, "admob_interid", interstitialId, "check_ad_first_act_inter", "on", "check_ad_onBackpressed_first_act_inter", "on",
                "check_ad_second_act_inter", "on", "check_ad_onBackpressed_second_act_inter", "on", "check_ad_exit_act_inter", "on");
    }

    /**
     * Judges one button: target is the screen that must open, dialog is the screen's loading
     * dialog, and tap is the action to perform.
     */
    interface Route {
        void check(Class<?> target, Activity screen, Dialog dialog, Runnable tap) throws Exception;
    }

    /** Start, Back, Continue, Back, Yes and No, on one screen of each kind, checked by the route. */
    private static void everyButton(Route route) throws Exception {
        // Each screen is built fresh through setup() and reused for both of its checks, so its
        // second tap runs after the first route has finished.
        fyftsu_MainActivity1 start = screen(fyftsu_MainActivity1.class);
        // Start on the start screen must reach the second screen, and Back on it the exit screen.
        route.check(fyftsu_MainActivity2.class, start, start.loadingDialog, start.startLayout::performClick);
        route.check(fyftsu_ExitActivity.class, start, start.loadingDialog, start::onBackPressed);
        fyftsu_MainActivity2 second = screen(fyftsu_MainActivity2.class);
        // Continue on the second screen reaches the VPN screen and Back returns to the start
        // screen; on the exit screen, Yes reaches thank-you and No the start screen.
        route.check(MainActivity.class, second, second.loadingDialog, second.continueLayout::performClick);
        route.check(fyftsu_MainActivity1.class, second, second.loadingDialog, second::onBackPressed);
        fyftsu_ExitActivity exit = screen(fyftsu_ExitActivity.class);
        route.check(fyftsu_ThankYouActivity.class, exit, exit.loadingDialog, exit.yesText::performClick);
        route.check(fyftsu_MainActivity1.class, exit, exit.loadingDialog, exit.noText::performClick);
    }

    private static <T extends Activity> T screen(Class<T> type) {
        // Runs create, start and resume with no intent extras.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Started activities are one queue for the whole app. */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void goes(Class<?> target, Activity screen, Runnable tap) {
        // The tap runs synchronously, so next() reads whatever it started.
        tap.run();
        assertTarget(target, next(screen));
    }

    /** The tap shows the loading dialog, the ad loads and shows, and closing it opens the target. */
    private static void viaAd(Class<?> target, Activity screen, Dialog dialog, Runnable tap) throws InterruptedException {
        tap.run();
        // The dialog is shown on the tap, before any ad result.
        assertTrue("loading dialog shown", dialog.isShowing());
        // The dialog's context carries the theme it was built with, so that theme's resource id
        // can be checked here.
        assertEquals(R.style.Custom, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        List<String> texts = new ArrayList<>();
        // Walks the dialog window's visible views; "Loading ad..." must be among their texts.
        AppTestSupport.visibleTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Loading ad..."));
        assertNull("nothing opens before the ad", next(screen));
        // Waits because the ad loads and closes over several looper rounds; the target starts only
        // after that, and the dialog must be dismissed by then.
        assertTarget(target, AppTestSupport.nextStarted(screen));
        assertFalse(dialog.isShowing());
    }

    /** The tap shows the loading dialog; the ad's load fails, and the target opens with no new load. */
    private static void failedAd(Class<?> target, Activity screen, Dialog dialog, Runnable tap) {
        tap.run();
        assertTrue("loading dialog shown", dialog.isShowing());
        // A listener of the screen's own kind is built, and the exit screen's kind covers anything
        // else.
        AdListener listener = screen instanceof fyftsu_MainActivity1 ? new MainActivity1InterstitialListener((fyftsu_MainActivity1) screen)
                : screen instanceof fyftsu_MainActivity2 ? new MainActivity2InterstitialListener((fyftsu_MainActivity2) screen)
                : new ExitInterstitialListener((fyftsu_ExitActivity) screen);
        // Calling the failure callback directly takes the failure path without waiting on the
        // network; the dialog must close and the target start at once.
        listener.onAdFailedToLoad(3);
        assertFalse(dialog.isShowing());
        assertTarget(target, next(screen));
    }

    /** With no interstitial id the tap opens the target at once. */
    private static void atOnce(Class<?> target, Activity screen, Dialog dialog, Runnable tap) {
        goes(target, screen, tap);
        // With an empty id, the dialog must not be left showing after the tap.
        assertFalse(dialog.isShowing());
    }

    private static void assertTarget(Class<?> expected, Intent intent) {
        assertNotNull("no screen started", intent);
        // Compares class names, since the intent only names its component.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static void assertLink(String expected, Activity screen) {
        Intent intent = next(screen);
        assertNotNull("no link opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Links open as ACTION_VIEW with the URL as data.
        assertEquals(expected, intent.getDataString());
    }

    private static View tile(Activity screen, int n) {
        // Ids are resolved by name at run time; n = 12, for example, finds R.id.localad12.
        return screen.findViewById(screen.getResources().getIdentifier("localad" + n, "id", screen.getPackageName()));
    }

    /** "N name" of each shown tile. */
    private static List<String> shownTiles(Activity screen) {
        List<String> shown = new ArrayList<>();
        for (int n = 1; n <= 12; n++) {
            if (tile(screen, n).getVisibility() == View.VISIBLE) {
                // The name view is appnameN, so with entry 0 a shown tile 6 adds "6 Sky Weather".
                int name = screen.getResources().getIdentifier("appname" + n, "id", screen.getPackageName());
                shown.add(n + " " + ((TextView) screen.findViewById(name)).getText());
            }
        }
        return shown;
    }
}
