/*
 * Runs the full-screen launch screen. After a 100 ms delay it posts a SplashCheckTask, and it
 * ignores the back button. The listener classes reach its private steps through the static
 * accessors: the storage-permission check and request, the ad-config POST that sends the package
 * name, interstitial loading, and starting fyftsu_MainActivity1. The static adConfigs list is
 * shared by every instance, and the ad loaders read its first entry. If storage permission is
 * denied, the screen finishes. If it is granted but there is no network, a SplashFinishRunnable
 * runs after 100 ms.
 */
package com.welridex.fyftsuper.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import app.activity.listeners.SplashAdListener;
import app.activity.listeners.SplashAppOpenCallback;
import app.activity.listeners.SplashCheckTask;
import app.activity.listeners.SplashConfigResponseHandler;
import app.activity.listeners.SplashFinishRunnable;
import app.activity.listeners.SplashFullScreenCallback;
import app.ads.AppSettings;
import app.ads.ConnectivityUtils;
import app.config.AppConstants;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    /**
     * loadAppOpenAd and loadInterstitialAd call get(0), so this list must hold at least one entry
     * before either runs, or they throw IndexOutOfBoundsException.
     */
    public static ArrayList<AppSettings> adConfigs = new ArrayList<>();
    public Context context;
    public AsyncHttpClient networkClient = new AsyncHttpClient();
    public static int launchCount = 0;
    /** fyftsu_AdMobAppOpenManager shows an app-open ad on pause only while this is 1. */
    public static int appOpenShowCount = 1;

    public static final int REQUEST_PERMISSIONS = 1;
    public int successStatus = 0;
    /**
     * null means no app-open ad is stored; setAppOpenAd fills it and isAppOpenAdLoaded tests it.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public FullScreenContentCallback fullScreenContentCallback;
    public InterstitialAd interstitialAd;

    // Static accessors used by the listener classes to reach private members.
    public static boolean hasStoragePermission(SplashActivity activity) {
        return activity.hasStoragePermission();
    }

    public static void fetchAdConfig(SplashActivity activity) {
        activity.fetchAdConfig();
    }

    public static void startMainActivity(SplashActivity activity) {
        activity.startMainActivity();
    }

    public static void requestStoragePermissions(SplashActivity activity) {
        activity.requestStoragePermissions();
    }

    public static void loadInterstitialAd(SplashActivity activity) {
        activity.loadInterstitialAd();
    }

    public static InterstitialAd getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Returns the same ad it stores, so a caller can use the assignment result directly.
     */
    public static AppOpenAd setAppOpenAd(SplashActivity activity, AppOpenAd ad) {
        activity.appOpenAd = ad;
        return ad;
    }

    private void loadAppOpenAd() {
        loadCallback = new SplashAppOpenCallback(this);
        AdRequest request = getAdRequest();
        AppOpenAd.load(this, adConfigs.get(0).appOpenAdUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        String packageName = context.getPackageName();
        params.put("packagename", packageName);

        // The POST is asynchronous; its response goes to a SplashConfigResponseHandler built
        // around this activity.
        networkClient.post(AppConstants.adServiceUrl("https://ads.example/newadservice/settings.php"), params, new SplashConfigResponseHandler(this));
    }

    private void startMainActivity() {
        Intent intent = new Intent(SplashActivity.this, fyftsu_MainActivity1.class);
        // finish() right after starting the main screen removes the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private void requestStoragePermissions() {
        // Write is requested first and read second, so grantResults[0] and grantResults[1] below
        // follow that order.
        ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                SplashActivity.REQUEST_PERMISSIONS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws if the
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // context is set before the delayed task is posted, since hasStoragePermission and
        // fetchAdConfig read it.
        context = this;
        // Handler() created on the main thread posts to the main looper, so SplashCheckTask runs
        // on the UI thread about 100 ms later.
        new Handler().postDelayed(new SplashCheckTask(this), 100);
    }

    /**
     * The empty override swallows the back press, so the splash cannot be left before it finishes
     * itself.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // The granted path needs both permissions; for example write granted but read
                // denied goes to finish().
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (ConnectivityUtils.isNetworkAvailable(this)){
                        fetchAdConfig();
                    } else {
                        new Handler().postDelayed(new SplashFinishRunnable(this), 100);
                    }
                } else {
                    // A denial, or an empty result array from a cancelled dialog, closes the
                    // splash without opening the main screen.
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadInterstitialAd(){
        // An empty interstitial unit id skips the ad and opens the main screen directly.
        if (adConfigs.get(0).interstitialAdUnitId.equals("")) {
            startMainActivity();
        } else {
            // An exception from creating or loading the interstitial opens the main screen.
            try {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(adConfigs.get(0).interstitialAdUnitId);
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);
                interstitialAd.setAdListener(new SplashAdListener(this));
            } catch (Exception ignored) {
                startMainActivity();
            }
        }
    }

    private boolean hasStoragePermission() {
        int writePermissionCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // Either permission is enough here, while the request-result path above needs both.
        return writePermissionCheck == PackageManager.PERMISSION_GRANTED
                || readPermissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * If an ad is already stored this does nothing; otherwise it prepares the full-screen callback
     * and starts a load, and SplashAppOpenCallback receives the result.
     */
    public void showAppOpenAd() {
        if (isAppOpenAdLoaded()) {
            return;
        }
        fullScreenContentCallback = new SplashFullScreenCallback(this);
        loadAppOpenAd();
    }

    public boolean isAppOpenAdLoaded() {
        return appOpenAd != null;
    }

}
