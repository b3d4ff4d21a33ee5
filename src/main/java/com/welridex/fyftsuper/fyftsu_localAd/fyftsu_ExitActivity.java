/*
 * Builds an exit screen from the first entry of SplashActivity.adConfigs: a yes/no choice,
 * optional native and banner ads, and twelve promoted-app slots, each with an icon, a name and a
 * click listener. onCreate binds every view, prepares a loading dialog and hands this activity to
 * listener objects from app.ads. Those listeners reach the activity's state through the static
 * accessors and showInterstitialOrExit. showInterstitialOrExit either opens the chosen next screen
 * at once, when no interstitial id is set, or starts loading an interstitial whose listener
 * handles the rest. The integer exitTarget is the state they share: 1 leads to
 * fyftsu_ThankYouActivity and 2 to fyftsu_MainActivity1.
 */
package com.welridex.fyftsuper.fyftsu_localAd;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.ads.AdHelper;
import app.ads.ExitTenthLinkClick;
import app.ads.ExitEleventhLinkClick;
import app.ads.ExitTwelfthLinkClick;
import app.ads.ExitThankYouClick;
import app.ads.ExitMainClick;
import app.ads.ExitInterstitialListener;
import app.ads.ExitFirstLinkClick;
import app.ads.ExitSecondLinkClick;
import app.ads.ExitThirdLinkClick;
import app.ads.ExitFourthLinkClick;
import app.ads.ExitFifthLinkClick;
import app.ads.ExitSixthLinkClick;
import app.ads.ExitSeventhLinkClick;
import app.ads.ExitEighthLinkClick;
import app.ads.ExitNinthLinkClick;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class fyftsu_ExitActivity extends AppCompatActivity {

    /**
     * Chosen destination, read by showInterstitialOrExit: 1 opens fyftsu_ThankYouActivity, 2 opens
     * fyftsu_MainActivity1, and any other value, including the default 0, opens nothing on the
     * no-interstitial path.
     */
    public int exitTarget;
    /**
     * Built once in onCreate and then only dismissed or handed out; this class never shows it
     * itself.
     */
    public Dialog loadingDialog;
    public TextView yesText, noText, appName1, appName2, appName3, appName4, appName5, appName6, appName7, appName8, appName9, appName10, appName11, appName12;
    public ImageView appIcon1, appIcon2, appIcon3, appIcon4, appIcon5, appIcon6, appIcon7, appIcon8, appIcon9, appIcon10, appIcon11, appIcon12;
    /**
     * Replaced with a new instance each time showInterstitialOrExit takes the interstitial path.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout localAdLayout1, localAdLayout2, localAdLayout3, localAdLayout4, localAdLayout5, localAdLayout6, localAdLayout7, localAdLayout8, localAdLayout9, localAdLayout10, localAdLayout11, localAdLayout12;

    /**
     * Leaving super out makes the back key do nothing, so the screen can only be left through the
     * yes/no texts or the slot listeners.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        yesText = findViewById(R.id.text_yes);
        noText = findViewById(R.id.text_no);

        localAdLayout1 = findViewById(R.id.localad1);
        localAdLayout2 = findViewById(R.id.localad2);
        localAdLayout3 = findViewById(R.id.localad3);
        localAdLayout4 = findViewById(R.id.localad4);
        localAdLayout5 = findViewById(R.id.localad5);
        localAdLayout6 = findViewById(R.id.localad6);
        localAdLayout7 = findViewById(R.id.localad7);
        localAdLayout8 = findViewById(R.id.localad8);
        localAdLayout9 = findViewById(R.id.localad9);
        localAdLayout10 = findViewById(R.id.localad10);
        localAdLayout11 = findViewById(R.id.localad11);
        localAdLayout12 = findViewById(R.id.localad12);

        appIcon1 = findViewById(R.id.icon1);
        appIcon2 = findViewById(R.id.icon2);
        appIcon3 = findViewById(R.id.icon3);
        appIcon4 = findViewById(R.id.icon4);
        appIcon5 = findViewById(R.id.icon5);
        appIcon6 = findViewById(R.id.icon6);
        appIcon7 = findViewById(R.id.icon7);
        appIcon8 = findViewById(R.id.icon8);
        appIcon9 = findViewById(R.id.icon9);
        appIcon10 = findViewById(R.id.icon10);
        appIcon11 = findViewById(R.id.icon11);
        appIcon12 = findViewById(R.id.icon12);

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

        // A TextView runs a marquee only while it is selected, so this lets long app names scroll
        // if the layout sets marquee ellipsizing.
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

        // No title, a transparent window background and no cancelling by touch or back key, so
        // only code can dismiss it.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ads_loading_dialog_inter);

        LinearLayout nativeLayout = findViewById(R.id.native_main_container_setc);
        FrameLayout bannerLayout = findViewById(R.id.ad_view_container);

        // With no config loaded, the slots keep the visibility from the layout and get no icons,
        // names or click listeners, while yes/no below are still wired.
        if (SplashActivity.adConfigs!=null && SplashActivity.adConfigs.size()>0) {
            // The native and banner checks use case-sensitive equals, so "ON" disables them, while
            // the slot checks below accept any case; a null status field would throw here.
            if(SplashActivity.adConfigs.get(0).nativeStatus.equals("on")){
                AdHelper.showNativeAd(this, nativeLayout);
            }
            if(SplashActivity.adConfigs.get(0).bannerStatus.equals("on")){
                AdHelper.showBannerAd(this, bannerLayout);
            }

            // Each of the twelve slots is turned on or off on its own, using the status field with
            // the same number, so "On" in localAd3Status shows only localAdLayout3.
            if (SplashActivity.adConfigs.get(0).localAd1Status.equalsIgnoreCase("on")) {
                localAdLayout1.setVisibility(View.VISIBLE);
            } else {
                localAdLayout1.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd2Status.equalsIgnoreCase("on")) {
                localAdLayout2.setVisibility(View.VISIBLE);
            } else {
                localAdLayout2.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd3Status.equalsIgnoreCase("on")) {
                localAdLayout3.setVisibility(View.VISIBLE);
            } else {
                localAdLayout3.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd4Status.equalsIgnoreCase("on")) {
                localAdLayout4.setVisibility(View.VISIBLE);
            } else {
                localAdLayout4.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd5Status.equalsIgnoreCase("on")) {
                localAdLayout5.setVisibility(View.VISIBLE);
            } else {
                localAdLayout5.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd6Status.equalsIgnoreCase("on")) {
                localAdLayout6.setVisibility(View.VISIBLE);
            } else {
                localAdLayout6.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd7Status.equalsIgnoreCase("on")) {
                localAdLayout7.setVisibility(View.VISIBLE);
            } else {
                localAdLayout7.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd8Status.equalsIgnoreCase("on")) {
                localAdLayout8.setVisibility(View.VISIBLE);
            } else {
                localAdLayout8.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd9Status.equalsIgnoreCase("on")) {
                localAdLayout9.setVisibility(View.VISIBLE);
            } else {
                localAdLayout9.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd10Status.equalsIgnoreCase("on")) {
                localAdLayout10.setVisibility(View.VISIBLE);
            } else {
                localAdLayout10.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd11Status.equalsIgnoreCase("on")) {
                localAdLayout11.setVisibility(View.VISIBLE);
            } else {
                localAdLayout11.setVisibility(View.GONE);
            }

            if (SplashActivity.adConfigs.get(0).localAd12Status.equalsIgnoreCase("on")) {
                localAdLayout12.setVisibility(View.VISIBLE);
            } else {
                localAdLayout12.setVisibility(View.GONE);
            }

            // Icons and names are filled in for every slot, hidden ones included, so switching a
            // slot's visibility later needs no reload.
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd1Icon).into(appIcon1);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd2Icon).into(appIcon2);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd3Icon).into(appIcon3);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd4Icon).into(appIcon4);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd5Icon).into(appIcon5);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd6Icon).into(appIcon6);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd7Icon).into(appIcon7);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd8Icon).into(appIcon8);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd9Icon).into(appIcon9);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd10Icon).into(appIcon10);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd11Icon).into(appIcon11);
            Glide.with(this).load(SplashActivity.adConfigs.get(0).localAd12Icon).into(appIcon12);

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

            // Slot N opens the Nth link, in step with the matching localAdN fields.
            localAdLayout1.setOnClickListener(new ExitFirstLinkClick(this));
            localAdLayout2.setOnClickListener(new ExitSecondLinkClick(this));
            localAdLayout3.setOnClickListener(new ExitThirdLinkClick(this));
            localAdLayout4.setOnClickListener(new ExitFourthLinkClick(this));
            localAdLayout5.setOnClickListener(new ExitFifthLinkClick(this));
            localAdLayout6.setOnClickListener(new ExitSixthLinkClick(this));
            localAdLayout7.setOnClickListener(new ExitSeventhLinkClick(this));
            localAdLayout8.setOnClickListener(new ExitEighthLinkClick(this));
            localAdLayout9.setOnClickListener(new ExitNinthLinkClick(this));
            localAdLayout10.setOnClickListener(new ExitTenthLinkClick(this));
            localAdLayout11.setOnClickListener(new ExitEleventhLinkClick(this));
            localAdLayout12.setOnClickListener(new ExitTwelfthLinkClick(this));
        }

        // Wired outside the config check, so the yes/no choice works even when adConfigs is null
        // or empty.
        yesText.setOnClickListener(new ExitThankYouClick(this));
        noText.setOnClickListener(new ExitMainClick(this));
    }

    /** Accessors used by the click and ad listeners. */
    public static int setExitTarget(fyftsu_ExitActivity activity, int exitTarget) {
        // Returns the stored value so a caller can set the target and use it in one expression.
        activity.exitTarget = exitTarget;
        return exitTarget;
    }

    /**
     * Static so listener classes holding a reference to this activity can read the target without
     * touching the field directly.
     */
    public static int getExitTarget(fyftsu_ExitActivity activity) {
        return activity.exitTarget;
    }

    /**
     * Lets the listeners dismiss the same dialog that showInterstitialOrExit dismisses on its
     * direct path.
     */
    public static Dialog getLoadingDialog(fyftsu_ExitActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Unlike onCreate, this does not check adConfigs, so it needs a non-null, non-empty list and
     * exitTarget set beforehand, or it throws or opens nothing.
     */
    public void showInterstitialOrExit() {
        // An empty interstitialId means no ad at all: the dialog is dismissed and the target
        // screen starts right away. For example, exitTarget 2 with an empty id starts
        // fyftsu_MainActivity1, and this activity is not finished here.
        if (SplashActivity.adConfigs.get(0).interstitialId.equals("")) {
            loadingDialog.dismiss();
            // The two checks are separate ifs rather than an else-if, but since exitTarget holds
            // one value at most one of them matches.
            if (exitTarget == 1)
                startActivity(new Intent(fyftsu_ExitActivity.this, fyftsu_ThankYouActivity.class));
            if (exitTarget == 2)
                startActivity(new Intent(fyftsu_ExitActivity.this, fyftsu_MainActivity1.class));
        } else {
            // A fresh ad object on every call, bound to this activity, so an earlier instance and
            // its listener are simply dropped.
            interstitialAd = new InterstitialAd(this);
            // set the ad unit ID
            interstitialAd.setAdUnitId(SplashActivity.adConfigs.get(0).interstitialId);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);
            // The listener is attached only after loadAd has been called, and from then on
            // ExitInterstitialListener decides what happens to the dialog and to navigation.
            interstitialAd.setAdListener(new ExitInterstitialListener(fyftsu_ExitActivity.this));
        }
    }
}
