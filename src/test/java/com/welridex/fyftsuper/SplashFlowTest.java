/*
 * Checks the start-up path from SplashActivity to fyftsu_MainActivity1, and the app-open ad
 * manager that MainApp registers. An AdServiceStub serves a settings file that each test can swap.
 * launch denies storage and hands off to AppTestSupport.launch, and startScreenReached asserts
 * where the splash went. The parsed reply lands in the static SplashActivity.adConfigs list, which
 * outlives a test, so setUp and tearDown clear it along with the other statics and system
 * properties. The manager tests put entries into adConfigs and set the manager's held ad and load
 * time directly. They then move the process lifecycle or an activity and check whether the ad was
 * shown.
 */
package com.welridex.fyftsuper;

import static com.welridex.fyftsuper.activities.SplashActivity.adConfigs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.listeners.SplashConfigResponseHandler;
import app.ads.AppSettings;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_AdMobAppOpenManager;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import stub.server.AdServiceStub;

/** Start-up: SplashActivity, the ad-config reply, AppSettings and the app-open ad manager. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * Whitespace-separated pairs of a JSON key followed by the AppSettings field it should fill;
     * for example admob_appid fills admobAppId. They are read two at a time, so an odd count makes
     * pairs[i + 1] throw.
     */
    private static final String FIELDS = """
            admob_appid admobAppId admob_splash_interid interstitialAdUnitId admob_interid interstitialId
            admob_nativeid nativeId admob_bannerid bannerId appopenad_id appOpenAdUnitId check_appopenad appOpenStatus
            check_ad_splash_inter splashAdType check_ad_first_act_native main1Native check_ad_second_act_native main2Native
            check_ad_main_act_native mainNative check_ad_exit_act_native nativeStatus check_ad_first_act_banner main1Banner
            check_ad_second_act_banner main2Banner check_ad_main_act_banner mainBanner check_ad_exit_act_banner bannerStatus
            check_ad_first_act_inter firstScreenInterstitial check_ad_second_act_inter secondScreenInterstitial
            check_ad_main_act_inter adStatus check_ad_exit_act_inter interstitialSetting
            check_ad_onBackpressed_first_act_inter main1BackInterstitial check_ad_onBackpressed_second_act_inter
            main2BackInterstitial check_ad_onBackpressed_main_act_inter mainBackInterstitial check_ad_onCreate_first_act_inter
            main1Interstitial check_ad_onCreate_second_act_inter main2Interstitial check_ad_onCreate_main_act_inter
            mainInterstitial check_localad_img main2LocalAdStatus localad_img_url main2LocalAdImage
            localad_img_playstoreurl secondScreenLink privacypolicy privacyPolicy moreapps moreApps""";
    /**
     * Field names for playstoreurl1 to playstoreurl12, taken by index n - 1, so playstoreurl1
     * fills firstLink.
     */
    private static final String[] LINKS = {"firstLink", "secondLink", "thirdLink", "fourthLink", "fifthLink",
            "sixthLink", "seventhLink", "eighthLink", "ninthLink", "tenthLink", "eleventhLink", "twelfthLink"};
    /**
     * The order matters: the storage test compares the requested names in this order and sends the
     * grant results in the same order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private AdServiceStub service;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a single test, so each one is reset here before the test runs.
        adConfigs.clear();
        SplashActivity.appOpenShowCount = 1;
        fyftsu_AdMobAppOpenManager.isShowingAd = false;
        app = RuntimeEnvironment.getApplication();
        // A fresh server for each test, serving the shared settings until a test points
        // settingsFile elsewhere.
        service = new AdServiceStub(Paths.get("stubs/settings.json"));
    }

    @After
    public void tearDown() {
        service.stop();
        adConfigs.clear();
        // Both properties are cleared so a later test cannot reach the server that was just
        // stopped.
        System.clearProperty("ad.service.host");
        System.clearProperty("ip.service.url");
    }

    @Test
    public void startLoadsBothEntriesAndEntryZeroShowsSplashInterstitial() throws Exception {
        assertTrue(app instanceof MainApp);
        SplashActivity splash = startScreenReached(launch());
        JSONArray stub = AppTestSupport.stubSettings();
        // One AppSettings per array element, kept in reply order.
        assertEquals(2, adConfigs.size());
        assertEquals(stub.getJSONObject(0).getString("admob_appid"), adConfigs.get(0).admobAppId);
        assertEquals(stub.getJSONObject(1).getString("admob_appid"), adConfigs.get(1).admobAppId);
        // entry 0 says "admob", entry 1 "appopen": only the interstitial ran
        assertNotNull(splash.interstitialAd);
        assertNull(splash.appOpenAd);
    }

    @Test
    public void everyKeyLandsInItsField() throws Exception {
        Map<String, String> table = new LinkedHashMap<>();
        // The keys come from FIELDS as pairs, then the 48 numbered keys for local ads one to
        // twelve are added.
        String[] pairs = FIELDS.trim().split("\\s+");
        for (int i = 0; i < pairs.length; i += 2) {
            table.put(pairs[i], pairs[i + 1]);
        }
        for (int n = 1; n <= 12; n++) {
            table.put("check_localad" + n, "localAd" + n + "Status");
            table.put("appname" + n, "localAd" + n + "Name");
            table.put("iconurl" + n, "localAd" + n + "Icon");
            table.put("playstoreurl" + n, LINKS[n - 1]);
        }
        // Each key maps to its own name, so every field should end up holding the key it was read
        // from.
        JSONObject element = new JSONObject();
        for (String key : table.keySet()) {
            element.put(key, key);
        }
        // Only the count is compared: the table must have as many keys as an entry of the shared
        // settings.
        assertEquals(AppTestSupport.stubSettings().getJSONObject(0).length(), element.length());
        service.settingsFile = write(new JSONArray().put(element).toString());
        startScreenReached(launch());
        assertEquals(1, adConfigs.size());
        for (Map.Entry<String, String> e : table.entrySet()) {
            assertEquals(e.getKey() + " -> " + e.getValue(), e.getKey(),
                    AppSettings.class.getField(e.getValue()).get(adConfigs.get(0)));
        }
    }

    @Test
    public void otherSplashAdTypesAlsoReachStartScreen() throws Exception {
        // An admob type with an empty interstitial id loads no interstitial but still reaches the
        // start screen.
        SplashActivity splash = startWith("check_ad_splash_inter", "admob", "admob_splash_interid", "");
        assertNull(splash.interstitialAd);
        splash = startWith("check_ad_splash_inter", "appopen");
        assertNotNull(splash.appOpenAd);
        assertNull(splash.interstitialAd);
        // "AdMob" with different capitals leaves both ads null, yet the splash still moves on.
        splash = startWith("check_ad_splash_inter", "AdMob");
        assertNull(splash.appOpenAd);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void offlineGoesToStartScreenWithoutSettings() throws Exception {
        // With no active network the device looks offline for both starts in this test.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startScreenReached(launch());
        // storage already granted: the check task itself finds no network
        shadowOf(app).grantPermissions(STORAGE);
        startScreenReached(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(adConfigs.isEmpty());
    }

    @Test
    public void failedRequestMissingKeyAndBadJsonGoToStartScreen() throws Exception {
        // The file does not exist in the temporary folder.
        service.settingsFile = tmp.getRoot().toPath().resolve("absent.json");
        startScreenReached(launch());

        JSONArray settings = AppTestSupport.stubSettings();
        settings.getJSONObject(0).remove("moreapps");
        service.settingsFile = write(settings.toString());
        startScreenReached(launch());

        // An empty array and, below, text that is not JSON both still reach the start screen.
        service.settingsFile = write("[]");
        startScreenReached(launch());

        service.settingsFile = write("not json");
        startScreenReached(launch());
        // adConfigs is not cleared between these four starts, so this one check shows that none of
        // them stored anything.
        assertTrue(adConfigs.isEmpty());
    }

    @Test
    public void successOtherThanOneGoesToStartScreenWithoutSettings() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        JSONObject reply = new JSONObject().put("success", 0).put("data", AppTestSupport.stubSettings());
        // The handler is called directly with success 0 but valid data, and it stores nothing.
        new SplashConfigResponseHandler(splash).onSuccess(200, new Header[0], reply);
        assertTrue(adConfigs.isEmpty());
        startScreenReached(splash);
    }

    @Test
    public void storageIsAskedForAndRefusalFinishesSplash() throws Exception {
        // This test builds SplashActivity itself instead of calling launch, so it points the ad
        // host at the server here.
        System.setProperty("ad.service.host", service.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(150);
        // Robolectric records the permission request as a started activity with this action,
        // listing the names in the extra.
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertArrayEquals(STORAGE, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // One denial out of the two is enough for the splash to finish.
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_PERMISSIONS, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        idle(1000);
        // Even a second later nothing else is started, so no settings fetch leads on to the start
        // screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void appOpenManagerShowsFreshAdOnForegroundElseLoadsOne() throws Exception {
        fyftsu_AdMobAppOpenManager manager = appOpenManager();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        appOpenStatus("on");
        // Age 0 makes this ad fresh, so bringing the app to the foreground shows it on the
        // activity in front.
        SeenAd fresh = hold(manager, new SeenAd(), 0);
        foreground();
        AppTestSupport.waitFor("the shown ad to be replaced", () -> manager.appOpenAd != fresh && manager.appOpenAd != null);
        assertEquals(List.of(front), fresh.shownOn);

        // Four hours and one minute old: the ad is not shown and a new one is loaded, so loadTime
        // moves to within the last minute.
        SeenAd stale = hold(manager, new SeenAd(), 4 * 3600000L + 60000);
        foreground();
        AppTestSupport.waitFor("a new ad", () -> manager.appOpenAd != stale);
        assertTrue(stale.shownOn.isEmpty());
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60000);

        // With the status off, a fresh held ad is neither shown nor replaced.
        adConfigs.get(0).appOpenStatus = "off";
        SeenAd held = hold(manager, new SeenAd(), 0);
        foreground();
        idle(1000);
        assertTrue(held.shownOn.isEmpty());
        assertSame(held, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOnPauseOnlyOnce() throws Exception {
        fyftsu_AdMobAppOpenManager manager = appOpenManager();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        appOpenStatus("on");
        SeenAd first = hold(manager, new SeenAd(), 0);
        controller.pause();
        idle(1000);
        // The first pause shows the fresh ad on the paused activity.
        assertEquals(List.of(controller.get()), first.shownOn);

        SeenAd second = hold(manager, new SeenAd(), 0);
        // A second pause after resuming shows nothing, even though the held ad is fresh.
        controller.resume().pause();
        idle(1000);
        assertTrue(second.shownOn.isEmpty());
    }

    /** An app-open ad that records where it was shown. */
    private static class SeenAd extends AppOpenAd {
        final List<Activity> shownOn = new ArrayList<>();

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shownOn.add(activity);
            // The ad is recorded first and then handed on to the real show.
            super.show(activity, callback);
        }
    }

    private static SeenAd hold(fyftsu_AdMobAppOpenManager manager, SeenAd ad, long ageMillis) {
        manager.appOpenAd = ad;
        // Setting loadTime back by ageMillis makes the manager see the ad as that old.
        manager.loadTime = System.currentTimeMillis() - ageMillis;
        return ad;
    }

    private static void appOpenStatus(String status) {
        // An entry with only appOpenStatus set; the off case later edits adConfigs.get(0), which
        // is this entry.
        AppSettings settings = new AppSettings();
        settings.appOpenStatus = status;
        adConfigs.add(settings);
    }

    /** The manager MainApp created, found among the application's lifecycle callbacks. */
    private fyftsu_AdMobAppOpenManager appOpenManager() {
        // Reads the Application's private callback list; orElseThrow fails the test if MainApp
        // registered no manager.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return (fyftsu_AdMobAppOpenManager) callbacks.stream()
                .filter(c -> c instanceof fyftsu_AdMobAppOpenManager).findFirst().orElseThrow();
    }

    /** The process lifecycle moves the app to the background and back to the foreground. */
    private static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Going down to CREATED and back up to STARTED sends the ON_STOP and then ON_START events
        // that a return to the foreground produces.
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.STARTED);
    }

    /** A fresh start: storage not yet granted, so the user is asked (a second grant would fetch twice). */
    private SplashActivity launch() throws Exception {
        shadowOf(app).denyPermissions(STORAGE);
        return AppTestSupport.launch(app, service);
    }

    /** Entry 0 of the stubs settings with the given keys changed, served to a fresh start. */
    private SplashActivity startWith(String... keyValues) throws Exception {
        // Every start adds its entries to adConfigs, so the list is cleared before each variant.
        adConfigs.clear();
        // A new folder each time keeps the settings files of successive variants apart.
        service.settingsFile = AppTestSupport.writeSettings(tmp.newFolder().toPath(), keyValues);
        return startScreenReached(launch());
    }

    private static SplashActivity startScreenReached(SplashActivity splash) throws Exception {
        Intent next = AppTestSupport.nextStarted(splash);
        // The splash must start fyftsu_MainActivity1 and be finishing, whatever settings it
        // received.
        assertEquals(fyftsu_MainActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward, running the tasks that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Path write(String text) throws Exception {
        return Files.writeString(tmp.newFile().toPath(), text);
    }
}
