/*
 * Shows the second local-ad screen: a continue row and one local-ad image, with interstitial,
 * native and banner ads switched by the main2 fields of the first SplashActivity.adConfigs entry.
 * clickAction routes as on the first screen but to other targets: 1 opens MainActivity, 2 returns
 * to fyftsu_MainActivity1, and 3 stays here. showInterstitial acts on the code at once when the
 * interstitial id is empty; otherwise it hands a new InterstitialAd to
 * MainActivity2InterstitialListener.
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.MainActivity2ClickListener;
import app.ads.MainActivity2ExternalLinkListener;
import app.ads.MainActivity2InterstitialListener;

import com.bumptech.glide.Glide;
import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class fyftsu_MainActivity2 extends AppCompatActivity {
    /*properties declaration*/

    public LinearLayout continueLayout;
    public ImageView adImage;

    public InterstitialAd interstitialAd;
    /**
     * Default 0 routes nowhere; onCreate sets 3 and onBackPressed sets 2 before an interstitial is
     * requested.
     */
    public int clickAction;
    public Dialog loadingDialog;

    /* static accessors for the click action and the loading dialog */
    public static int getClickAction(fyftsu_MainActivity2 activity) {
        return activity.clickAction;
    }

    public static Dialog getLoadingDialog(fyftsu_MainActivity2 activity) {
        return activity.loadingDialog;
    }

    public static int setClickAction(fyftsu_MainActivity2 activity, int clickAction) {
        activity.clickAction = clickAction;
        return clickAction;
    }

    /**
     * Back does not finish this screen. It starts a new fyftsu_MainActivity1, directly when there
     * is no config or main2BackInterstitial is not exactly "on", otherwise through the
     * interstitial path.
     */
    @Override
    public void onBackPressed() {
        clickAction = 2;
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            if (SplashActivity.adConfigs.get(0).main2BackInterstitial.equals("on")) {
                loadingDialog.show();
                showInterstitial();
            } else {
                startActivity(new Intent(fyftsu_MainActivity2.this, fyftsu_MainActivity1.class));
            }
        } else {
            startActivity(new Intent(fyftsu_MainActivity2.this, fyftsu_MainActivity1.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        continueLayout = findViewById(R.id.linear_continue);
        adImage = findViewById(R.id.localad_img);

        // Same non-cancelable, untitled, transparent loading dialog as the first screen;
        // showInterstitial and onBackPressed need it built first.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ads_loading_dialog_inter);


        LinearLayout nativeLayout = findViewById(R.id.native_main_container_setc);
        FrameLayout bannerLayout = findViewById(R.id.ad_view_container);
        // Without a config only the continue row is wired, and the ad image keeps its layout
        // visibility with no click listener.
        if (SplashActivity.adConfigs!=null && SplashActivity.adConfigs.size() > 0) {
            clickAction = 3;
            if (SplashActivity.adConfigs.get(0).main2Interstitial.equals("on")) {
                loadingDialog.show();
                showInterstitial();
            }
            if (SplashActivity.adConfigs.get(0).main2Native.equals("on")) {
                AdHelper.showNativeAd(fyftsu_MainActivity2.this, nativeLayout);
            }
            if (SplashActivity.adConfigs.get(0).main2Banner.equals("on")) {
                AdHelper.showBannerAd(fyftsu_MainActivity2.this, bannerLayout);
            }
            /*local ads*/
            if (SplashActivity.adConfigs.get(0).main2LocalAdStatus.equalsIgnoreCase("on")) {
                // The status match ignores case, so "ON" shows the image; Glide below loads it
                // even when hidden.
                adImage.setVisibility(View.VISIBLE);
            } else {
                adImage.setVisibility(View.GONE);
            }
            Glide.with(this).load(SplashActivity.adConfigs.get(0).main2LocalAdImage).into(adImage);

            adImage.setOnClickListener(new MainActivity2ExternalLinkListener(this));
        }
        // Wired whether or not a config exists.
        continueLayout.setOnClickListener(new MainActivity2ClickListener(this));
    }

    /**
     * Reads adConfigs.get(0) unchecked, so both callers check the list first and show the loading
     * dialog before calling.
     */
    public void showInterstitial() {
        // An empty id dismisses the dialog and routes at once by clickAction. Code 3 stays on this
        // screen.
        if (SplashActivity.adConfigs.get(0).interstitialId.equals("")) {
            loadingDialog.dismiss();
            if (clickAction == 1) {
                startActivity(new Intent(fyftsu_MainActivity2.this, MainActivity.class));
            }

            if (clickAction == 2) {
                startActivity(new Intent(fyftsu_MainActivity2.this, fyftsu_MainActivity1.class));
            }
            if (clickAction == 3) {
            }

        } else {

            // The dialog stays up here; MainActivity2InterstitialListener, given this activity,
            // handles the load result.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(SplashActivity.adConfigs.get(0).interstitialId);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new MainActivity2InterstitialListener(fyftsu_MainActivity2.this));
        }
    }
}
