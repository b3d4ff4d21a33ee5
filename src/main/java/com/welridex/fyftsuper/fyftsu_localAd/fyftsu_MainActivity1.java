/*
 * Shows the first local-ad screen: start, rate and share rows plus twelve app slots whose
 * visibility, icon and name come from the first entry of SplashActivity.adConfigs. onCreate finds
 * the views and builds a non-cancelable loading dialog. It registers a close receiver and reports
 * a download count once. When a config exists, it also switches interstitial, native and banner
 * ads by its "on" fields. Navigation runs through clickAction: a caller sets a code, and
 * showInterstitial either routes by it at once or hands a freshly loaded InterstitialAd to a
 * listener that receives this activity.
 */
package com.welridex.fyftsuper.fyftsu_localAd;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.ApiResponseHandler;
import app.ads.ExternalLinkTenthListener;
import app.ads.ExternalLinkEleventhListener;
import app.ads.ExternalLinkTwelfthListener;
import app.ads.ExternalLinkFirstListener;
import app.ads.ExternalLinkSecondListener;
import app.ads.ExternalLinkThirdListener;
import app.ads.ExternalLinkFourthListener;
import app.ads.ExternalLinkFifthListener;
import app.ads.ExternalLinkSixthListener;
import app.ads.ExternalLinkSeventhListener;
import app.ads.ExternalLinkEighthListener;
import app.ads.ExternalLinkNinthListener;
import app.ads.MainActivity1ClickListener;
import app.ads.MainActivity1InterstitialListener;
import app.activity.listeners.RateAppClickListener;
import app.activity.listeners.ShareClickListener;
import app.config.AppConstants;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class fyftsu_MainActivity1 extends AppCompatActivity {

    public LinearLayout startLayout,rateLayout,shareLayout;
    /**
     * Overlay shown while an interstitial loads; it is built in onCreate, so it is null until
     * then, and onBackPressed and showInterstitial both rely on it existing.
     */
    public Dialog loadingDialog;
    /**
     * Replaced by a new instance on each showInterstitial call with a non-empty unit id.
     */
    public InterstitialAd interstitialAd;

    /**
     * Action that makes CloseReceiver finish this activity; onCreate registers its filter with the
     * same literal text.
     */
    public static final String closeAction = "ACTION_CLOSE";
    public CloseReceiver closeReceiver;

    /**
     * Routing code read by showInterstitial: 1 opens fyftsu_MainActivity2, 2 opens
     * fyftsu_ExitActivity, 3 keeps this screen, and the default 0 or any other value routes
     * nowhere. onCreate sets 3 and onBackPressed sets 2 before an interstitial is requested.
     */
    public int clickAction;

    public int counter = 0;

    /** The "success" value of the download-count reply (ApiResponseHandler). */
    public int successStatus;

    /**
     * One HTTP client per activity instance; in this class only reportDownloadCount uses it.
     */
    public AsyncHttpClient adService = new AsyncHttpClient();

    /**
     * Slot n pairs adLayoutn, adIconn and appNamen with the config's localAdn fields, for n from 1
     * to 12.
     */
    public LinearLayout adLayout1,adLayout2,adLayout3,adLayout4,adLayout5
                ,adLayout6,adLayout7,adLayout8,adLayout9,adLayout10,adLayout11,adLayout12;
    //ImageView
    public ImageView adIcon1,adIcon2,adIcon3,adIcon4,adIcon5,adIcon6,adIcon7
            ,adIcon8,adIcon9,adIcon10,adIcon11,adIcon12;
    //TextView
    public TextView appName1,appName2,appName3,appName4,appName5,
            appName6,appName7,appName8,appName9,appName10,appName11,appName12;

    /* static accessors for the click action and the loading dialog */
    public static int getClickAction(fyftsu_MainActivity1 activity) {
        return activity.clickAction;
    }

    public static Dialog getLoadingDialog(fyftsu_MainActivity1 activity) {
        return activity.loadingDialog;
    }

    /**
     * Returns the value it stored, so a caller can set the code and use it in one expression.
     */
    public static int setClickAction(fyftsu_MainActivity1 activity, int clickAction) {
        activity.clickAction = clickAction;
        return clickAction;
    }

    /**
     * Posts this app's package name under the key "packagename" to the address built by
     * AppConstants.adServiceUrl; the reply is handled asynchronously by an ApiResponseHandler
     * given this activity, so this returns before any answer.
     */
    public void reportDownloadCount() {
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        adService.post(AppConstants.adServiceUrl("https://service.example/localadservice/updatedownloadcount.php"), params, new ApiResponseHandler(this));
    }

    /**
     * Inner class, so finish() acts on the fyftsu_MainActivity1 that created it; registered in
     * onCreate and unregistered in onDestroy.
     */
    class CloseReceiver extends BroadcastReceiver {
        public CloseReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            if (intent.getAction().equals(fyftsu_MainActivity1.closeAction)) {
                finish();
            }
        }
    }

    /**
     * Does not call super, so back never finishes this screen. Instead clickAction becomes 2 and
     * fyftsu_ExitActivity opens, either directly or through the interstitial path when
     * main1BackInterstitial is exactly "on".
     */
    @Override
    public void onBackPressed() {
        clickAction = 2;
        // With no config or an empty list the exit screen opens directly; this guard matters
        // because showInterstitial reads adConfigs.get(0) unchecked.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).main1BackInterstitial.equals("on")) {
                // Shown before the ad request so it covers the screen while loading; with an empty
                // interstitial id, showInterstitial dismisses it again at once.
                loadingDialog.show();
                showInterstitial();
            } else {
                startActivity(new Intent(fyftsu_MainActivity1.this, fyftsu_ExitActivity.class));
            }
        } else {
            startActivity(new Intent(fyftsu_MainActivity1.this, fyftsu_ExitActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        startLayout = findViewById(R.id.linear_start);
        rateLayout = findViewById(R.id.linear_rate);
        shareLayout = findViewById(R.id.linear_share);

        adLayout1 = findViewById(R.id.localad1);
        adLayout2 = findViewById(R.id.localad2);
        adLayout3 = findViewById(R.id.localad3);
        adLayout4 = findViewById(R.id.localad4);
        adLayout5 = findViewById(R.id.localad5);
        adLayout6 = findViewById(R.id.localad6);
        adLayout7 = findViewById(R.id.localad7);
        adLayout8 = findViewById(R.id.localad8);
        adLayout9 = findViewById(R.id.localad9);
        adLayout10 = findViewById(R.id.localad10);
        adLayout11 = findViewById(R.id.localad11);
        adLayout12 = findViewById(R.id.localad12);

        adIcon1 = findViewById(R.id.icon1);
        adIcon2 = findViewById(R.id.icon2);
        adIcon3 = findViewById(R.id.icon3);
        adIcon4 = findViewById(R.id.icon4);
        adIcon5 = findViewById(R.id.icon5);
        adIcon6 = findViewById(R.id.icon6);
        adIcon7 = findViewById(R.id.icon7);
        adIcon8 = findViewById(R.id.icon8);
        adIcon9 = findViewById(R.id.icon9);
        adIcon10 = findViewById(R.id.icon10);
        adIcon11 = findViewById(R.id.icon11);
        adIcon12 = findViewById(R.id.icon12);

        appName1 = findViewById(R.id.appname1);
        appName2 = findViewById(R.id.appname2);
        appName3 = findViewById(R.id.appname3);
        appName4 = findViewById(R.id.appname4);
        appName5 = findViewById(R.id.appname5);
        appName6 = findViewById(R.id.appname6);
        appName7 = findViewById(R.id.appname7);
        appName8 = findViewById(R.id.appname8);
        appName9 = findViewById(R.id.appname9);
        appName10 = findViewById(R.id.appname10);
        appName11 = findViewById(R.id.appname11);
        appName12 = findViewById(R.id.appname12);

        // Selecting each name view lets it scroll if its layout sets marquee ellipsizing; an
        // unselected marquee TextView stays still.
        appName1.setSelected(true);
        appName2.setSelected(true);
        appName3.setSelected(true);
        appName4.setSelected(true);
        appName5.setSelected(true);
        appName6.setSelected(true);
        appName7.setSelected(true);
        appName8.setSelected(true);
        appName9.setSelected(true);
        appName10.setSelected(true);
        appName11.setSelected(true);
        appName12.setSelected(true);

        // No title and a transparent window background; setCancelable(false) keeps back presses
        // and outside taps from closing it, so only code dismisses it.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ads_loading_dialog_inter);

        // An exception from registration or preference access is caught and ignored, so the ad
        // setup below still runs.
        try {
            IntentFilter intentFilter = new IntentFilter("ACTION_CLOSE");
            this.closeReceiver = new CloseReceiver();
            registerReceiver(this.closeReceiver, intentFilter);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // The install_pref_vd flag limits the report to the first onCreate that gets here. It
            // is written right after the request is sent, without waiting for the reply, so later
            // launches skip the report whatever its outcome.
            if (!sharedPreferences.getBoolean("install_pref_vd", false)) {
                reportDownloadCount();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("install_pref_vd", true);
                edit.apply();
            }
        } catch (Exception unused) {
        }

        LinearLayout nativeLayout = findViewById(R.id.native_main_container_setc);
        FrameLayout bannerLayout = findViewById(R.id.ad_view_container);
        // Without a config none of this runs: the twelve slots keep their layout-defined look and
        // get no click listeners. Start, rate and share are still wired below.
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            // Set before the interstitial so that routing after it, by code 3, leaves the user on
            // this screen.
            clickAction = 3;
            // These three switches use case-sensitive equals, so "On" counts as off, while the
            // slot statuses below use equalsIgnoreCase.
            if (SplashActivity.adConfigs.get(0).main1Interstitial.equals("on")) {
                loadingDialog.show();
                showInterstitial();
            }
            if (SplashActivity.adConfigs.get(0).main1Native.equals("on")) {
                AdHelper.showNativeAd(fyftsu_MainActivity1.this, nativeLayout);
            }
            if (SplashActivity.adConfigs.get(0).main1Banner.equals("on")) {
                AdHelper.showBannerAd(fyftsu_MainActivity1.this, bannerLayout);
            }
            /*local ads visibility*/
            if (SplashActivity.adConfigs.get(0).localAd1Status.equalsIgnoreCase("on")) {
                // Example: a localAd1Status of "ON" shows slot 1, while "off" or any other text
                // sets GONE, which also frees the slot's layout space.
                adLayout1.setVisibility(View.VISIBLE);
            } else {
                adLayout1.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd2Status.equalsIgnoreCase("on")) {
                adLayout2.setVisibility(View.VISIBLE);
            } else {
                adLayout2.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd3Status.equalsIgnoreCase("on")) {
                adLayout3.setVisibility(View.VISIBLE);
            } else {
                adLayout3.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd4Status.equalsIgnoreCase("on")) {
                adLayout4.setVisibility(View.VISIBLE);
            } else {
                adLayout4.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd5Status.equalsIgnoreCase("on")) {
                adLayout5.setVisibility(View.VISIBLE);
            } else {
                adLayout5.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd6Status.equalsIgnoreCase("on")) {
                adLayout6.setVisibility(View.VISIBLE);
            } else {
                adLayout6.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd7Status.equalsIgnoreCase("on")) {
                adLayout7.setVisibility(View.VISIBLE);
            } else {
                adLayout7.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd8Status.equalsIgnoreCase("on")) {
                adLayout8.setVisibility(View.VISIBLE);
            } else {
                adLayout8.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd9Status.equalsIgnoreCase("on")) {
                adLayout9.setVisibility(View.VISIBLE);
            } else {
                adLayout9.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd10Status.equalsIgnoreCase("on")) {
                adLayout10.setVisibility(View.VISIBLE);
            } else {
                adLayout10.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd11Status.equalsIgnoreCase("on")) {
                adLayout11.setVisibility(View.VISIBLE);
            } else {
                adLayout11.setVisibility(View.GONE);
            }
            if (SplashActivity.adConfigs.get(0).localAd12Status.equalsIgnoreCase("on")) {
                adLayout12.setVisibility(View.VISIBLE);
            } else {
                adLayout12.setVisibility(View.GONE);
            }

            /*local ads images*/
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd1Icon).into(adIcon1);
            // As with slot 1, each icon is requested whatever its slot's visibility; Glide binds
            // each load to this activity's lifecycle.
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd2Icon).into(adIcon2);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd3Icon).into(adIcon3);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd4Icon).into(adIcon4);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd5Icon).into(adIcon5);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd6Icon).into(adIcon6);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd7Icon).into(adIcon7);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd8Icon).into(adIcon8);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd9Icon).into(adIcon9);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd10Icon).into(adIcon10);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd11Icon).into(adIcon11);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd12Icon).into(adIcon12);

            /*app names*/
            appName1.setText(SplashActivity.adConfigs.get(0).localAd1Name);
            appName2.setText(SplashActivity.adConfigs.get(0).localAd2Name);
            appName3.setText(SplashActivity.adConfigs.get(0).localAd3Name);
            appName4.setText(SplashActivity.adConfigs.get(0).localAd4Name);
            appName5.setText(SplashActivity.adConfigs.get(0).localAd5Name);
            appName6.setText(SplashActivity.adConfigs.get(0).localAd6Name);
            appName7.setText(SplashActivity.adConfigs.get(0).localAd7Name);
            appName8.setText(SplashActivity.adConfigs.get(0).localAd8Name);
            appName9.setText(SplashActivity.adConfigs.get(0).localAd9Name);
            appName10.setText(SplashActivity.adConfigs.get(0).localAd10Name);
            appName11.setText(SplashActivity.adConfigs.get(0).localAd11Name);
            appName12.setText(SplashActivity.adConfigs.get(0).localAd12Name);

            /*onclickListener calls*/
            adLayout1.setOnClickListener(new ExternalLinkFirstListener(this));
            // Each slot gets its own listener class, built with this activity; they are attached
            // only when a config exists.
            adLayout2.setOnClickListener(new ExternalLinkSecondListener(this));
            adLayout3.setOnClickListener(new ExternalLinkThirdListener(this));
            adLayout4.setOnClickListener(new ExternalLinkFourthListener(this));
            adLayout5.setOnClickListener(new ExternalLinkFifthListener(this));
            adLayout6.setOnClickListener(new ExternalLinkSixthListener(this));
            adLayout7.setOnClickListener(new ExternalLinkSeventhListener(this));
            adLayout8.setOnClickListener(new ExternalLinkEighthListener(this));
            adLayout9.setOnClickListener(new ExternalLinkNinthListener(this));
            adLayout10.setOnClickListener(new ExternalLinkTenthListener(this));
            adLayout11.setOnClickListener(new ExternalLinkEleventhListener(this));
            adLayout12.setOnClickListener(new ExternalLinkTwelfthListener(this));

        }
        // Wired whether or not a config exists, each with this activity, whose public fields and
        // showInterstitial it can reach.
        startLayout.setOnClickListener(new MainActivity1ClickListener(this));
        rateLayout.setOnClickListener(new RateAppClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Adds nothing to the superclass; the receiver's lifetime runs from onCreate to onDestroy
     * instead.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onCreate before the superclass tears the activity
        // down.
        unregisterReceiver(this.closeReceiver);
        super.onDestroy();
    }

    /**
     * Reads adConfigs.get(0) without checks, so callers first confirm the list is non-null and
     * non-empty, as onCreate and onBackPressed do; both also show the loading dialog first.
     */
    public void showInterstitial() {
        // An empty id skips loading. The dialog is dismissed and the user is routed at once by
        // clickAction. Code 3 leaves the user on this screen.
        if (SplashActivity.adConfigs.get(0).interstitialId.equals("")) {
            loadingDialog.dismiss();
            if (clickAction == 1) {
                startActivity(new Intent(fyftsu_MainActivity1.this, fyftsu_MainActivity2.class));
            }
            if (clickAction == 2) {
                startActivity(new Intent(fyftsu_MainActivity1.this, fyftsu_ExitActivity.class));
            }
            if (clickAction == 3) {
            }
        } else {
            // The dialog is not dismissed here. The outcome of the load is handled by
            // MainActivity1InterstitialListener, which receives this activity and can reach
            // clickAction and loadingDialog through the static accessors.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(SplashActivity.adConfigs.get(0).interstitialId);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new MainActivity1InterstitialListener(fyftsu_MainActivity1.this));
        }
    }
}
