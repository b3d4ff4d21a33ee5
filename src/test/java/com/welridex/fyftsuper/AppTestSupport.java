/*
 * Gives the Robolectric tests shared steps: reading and rewriting the stub settings file, and
 * polling the main looper until a condition holds. It also starts the launcher activity through
 * its storage prompt and reads what the screens show or start. The started-activity helpers
 * consume intents from the app's shared queue, so each one changes what the next caller sees.
 * IpLookup keeps the static adConfigs empty and points ip.service.url at a local stub for the
 * length of one test.
 */
package com.welridex.fyftsuper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.AdServiceStub;
import stub.server.IpServiceStub;

/** Helpers shared by the tests and the start: the settings file, waiting, the launcher. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The README's settings file: two elements; entry 0 turns tiles 1, 6 and 12 on. */
    public static JSONArray stubSettings() throws Exception {
        // The path is resolved against the working directory and the file is read as UTF-8.
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/settings.json")), StandardCharsets.UTF_8));
    }

    /** Writes entry 0 of the stubs settings with the given key/value pairs changed. */
    public static Path writeSettings(Path dir, String... keyValues) throws Exception {
        JSONArray settings = stubSettings();
        JSONObject first = settings.getJSONObject(0);
        // Arguments come in key, value pairs: writeSettings(dir, "iconurl6", path) sets only that
        // key in entry 0. An odd count makes keyValues[i + 1] throw, and every value is put as a
        // string.
        for (int i = 0; i < keyValues.length; i += 2) {
            first.put(keyValues[i], keyValues[i + 1]);
        }
        Path file = dir.resolve("settings.json");
        // This overwrites any earlier settings.json in dir; the other entries and keys stay as
        // they are in the stub file.
        Files.write(file, settings.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        // The condition is tested first, so one that already holds returns without running the
        // looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round runs the main-looper tasks due within 50 ms, then sleeps 10 ms of real
            // time so replies from other threads can post their work.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Starts the manifest's launcher activity and grants storage as a user answers the prompt. */
    public static SplashActivity launch(Application app, AdServiceStub service) throws InterruptedException {
        // Set before the splash is built, so the activity is created with the stub's address
        // already in place.
        System.setProperty("ad.service.host", service.url());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity splash = controller.get();
        // Advances the main looper clock by 150 ms so the splash's delayed work runs and the
        // prompt gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The permission prompt is the first activity the splash starts; the user answers it.
        shadowOf(splash).getNextStartedActivity();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permissions are granted on the application before the result callback, so any check
        // made inside the callback sees them granted.
        shadowOf(app).grantPermissions(storage);
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_PERMISSIONS, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return splash;
    }

    /** The next activity that the given one started, waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-slot array is used because the lambda cannot assign a local. Each poll consumes
        // one queued intent, and the first non-null one is kept and returned.
        final Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    public static void visibleTexts(View view, List<String> out) {
        // Both INVISIBLE and GONE stop the walk, so texts inside a hidden parent are never
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so they are included; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The IP lookup stand-in for a VPN-screen test; no ad settings are loaded around it. */
    public static class IpLookup extends ExternalResource {
        /**
         * Created in before() and stopped in after().
         */
        public IpServiceStub stub;

        @Override
        protected void before() throws Exception {
            // adConfigs is static, so entries left by another test would otherwise reach the VPN
            // screen.
            SplashActivity.adConfigs.clear();
            stub = new IpServiceStub();
            System.setProperty("ip.service.url", stub.url());
        }

        @Override
        protected void after() {
            SplashActivity.adConfigs.clear();
            System.clearProperty("ip.service.url");
            stub.stop();
        }
    }

    /** Waits for the VPN screen's idle IP lookup, so that no late reply overwrites the server address. */
    public static void waitForPublicIp(MainActivity screen) throws InterruptedException {
        // Polls the looper until the shown address equals the loopback address, which means the
        // lookup's reply has been applied.
        waitFor("the public IP", () -> "127.0.0.1".equals(screen.server_ip.getText().toString()));
    }

    public static void tap(View view) {
        // performClick() returns true only when a click listener ran, so a view without one fails
        // here. The looper is then drained so that posted work completes.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The drawable resource an ImageView shows. */
    public static int image(ImageView view) {
        // Returns the resource id Robolectric recorded for the drawable, for comparison with
        // R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
