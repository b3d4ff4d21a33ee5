/*
 * Handles the HTTP reply that carries the splash screen's ad settings and decides where the splash
 * goes next. When "success" equals 1, each object in the "data" array is copied key by key into a
 * new AppSettings appended to SplashActivity.adConfigs, and launchCount grows once per object.
 * Mobile Ads is then initialized with the first entry's app ID, and if a network is available that
 * entry's splashAdType picks an interstitial, an app-open ad or the main screen directly. Each
 * other branch, and both failure callbacks, start the main screen.
 */
package app.activity.listeners;

import android.util.Log;

import app.ads.AppSettings;
import app.ads.ConnectivityUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Only the JSONObject form of onSuccess and two onFailure overloads are overridden; any other
 * reply shape gets the JsonHttpResponseHandler base class's default handling.
 */
public class SplashConfigResponseHandler extends JsonHttpResponseHandler {

    /**
     * The splash activity that receives successStatus and is passed to every navigation and ad
     * call in this handler.
     */
    public final SplashActivity activity;

    public SplashConfigResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Only defers to the base class; it adds no behaviour of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The whole parse runs in one try block, so a missing key in any data object stops the loop at
     * that object: entries added for earlier objects stay in adConfigs, and later objects are
     * never read.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The full reply body is logged at error level before any parsing, so it shows up even
        // when parsing fails later.
        Log.e("Response : ", response.toString());
        try {

            // Any JSONException here or below ends in the main screen through the catch.
            // "success" is stored in successStatus and only 1 reads the settings; any other value
            // starts the main screen without them.
            activity.successStatus = response.getInt("success");

            // successStatus is stored on the activity before this check, so the activity holds the
            // value even when it is not 1.
            if (activity.successStatus == 1) {
                // A missing or non-array "data" throws JSONException; an empty array adds nothing,
                // so the steps after the loop use whatever adConfigs held before this reply.
                JSONArray data = response.getJSONArray("data");

                // One AppSettings is built per object, in array order; adConfigs entry 0 comes
                // from this reply's first object only when the list was empty before.
                for (int i = 0; i < data.length(); i++) {
                    // getString throws JSONException on any missing key, so every object must
                    // carry all the keys read below.
                    JSONObject popular = data.getJSONObject(i);
                    // Each object is logged at info level before its keys are read, so the log
                    // shows the object that a later failure stopped on.
                    Log.i("ARRAY : ", "" + popular);

                    // The Mobile Ads identifiers come first: the app ID, then the unit IDs for the
                    // splash interstitial, the interstitial, native and banner ads.
                    String publisher_key = popular.getString("admob_appid");
                    String interstitial_id = popular.getString("admob_splash_interid");
                    String interstitial_id2 = popular.getString("admob_interid");
                    String native_id = popular.getString("admob_nativeid");
                    String banner_id = popular.getString("admob_bannerid");

                    // The app-open unit ID and its check_appopenad value, kept as a string like
                    // every other value read here.
                    String appopenad_id = popular.getString("appopenad_id");
                    String check_appopenad = popular.getString("check_appopenad");

                    // The per-screen native, banner and interstitial check values are read as raw
                    // strings; nothing in this handler interprets them, they are only stored.
                    String check_ad_first_act_native = popular.getString("check_ad_first_act_native");
                    String check_ad_second_act_native = popular.getString("check_ad_second_act_native");
                    String check_ad_main_act_native = popular.getString("check_ad_main_act_native");
                    String check_ad_exit_act_native = popular.getString("check_ad_exit_act_native");

                    String check_ad_first_act_banner = popular.getString("check_ad_first_act_banner");
                    String check_ad_second_act_banner = popular.getString("check_ad_second_act_banner");
                    String check_ad_main_act_banner = popular.getString("check_ad_main_act_banner");
                    String check_ad_exit_act_banner = popular.getString("check_ad_exit_act_banner");

                    String check_ad_splash_inter = popular.getString("check_ad_splash_inter");

                    String check_ad_first_act_inter = popular.getString("check_ad_first_act_inter");
                    String check_ad_second_act_inter = popular.getString("check_ad_second_act_inter");
                    String check_ad_main_act_inter = popular.getString("check_ad_main_act_inter");
                    String check_ad_exit_act_inter = popular.getString("check_ad_exit_act_inter");


                    // Back-press and onCreate interstitial checks are read only for the first,
                    // second and main screens; no exit-screen key exists for these two groups.
                    String check_ad_onBackpressed_first_act_inter = popular.getString("check_ad_onBackpressed_first_act_inter");
                    String check_ad_onBackpressed_second_act_inter = popular.getString("check_ad_onBackpressed_second_act_inter");
                    String check_ad_onBackpressed_main_act_inter = popular.getString("check_ad_onBackpressed_main_act_inter");

                    String check_ad_onCreate_first_act_inter = popular.getString("check_ad_onCreate_first_act_inter");
                    String check_ad_onCreate_second_act_inter = popular.getString("check_ad_onCreate_second_act_inter");
                    String check_ad_onCreate_main_act_inter = popular.getString("check_ad_onCreate_main_act_inter");


                    // The single image ad has its own three keys: check_localad_img,
                    // localad_img_url and localad_img_playstoreurl.
                    String check_localad_img = popular.getString("check_localad_img");
                    String localad_img_url = popular.getString("localad_img_url");
                    String localad_img_playstoreurl = popular.getString("localad_img_playstoreurl");


                    // The twelve numbered entries each read four keys, check_localadN, appnameN,
                    // iconurlN and playstoreurlN, for N from 1 to 12; adding an entry needs new
                    // reads here and new setter calls below, since nothing loops over N.
                    String check_localad1 = popular.getString("check_localad1");
                    String localad_appname1 = popular.getString("appname1");
                    String localad_iconurl1 = popular.getString("iconurl1");
                    String localad_playstoreurl1 = popular.getString("playstoreurl1");

                    String check_localad2 = popular.getString("check_localad2");
                    String localad_appname2 = popular.getString("appname2");
                    String localad_iconurl2 = popular.getString("iconurl2");
                    String localad_playstoreurl2 = popular.getString("playstoreurl2");

                    String check_localad3 = popular.getString("check_localad3");
                    String localad_appname3 = popular.getString("appname3");
                    String localad_iconurl3 = popular.getString("iconurl3");
                    String localad_playstoreurl3 = popular.getString("playstoreurl3");

                    String check_localad4 = popular.getString("check_localad4");
                    String localad_appname4 = popular.getString("appname4");
                    String localad_iconurl4 = popular.getString("iconurl4");
                    String localad_playstoreurl4 = popular.getString("playstoreurl4");

                    String check_localad5 = popular.getString("check_localad5");
                    String localad_appname5 = popular.getString("appname5");
                    String localad_iconurl5 = popular.getString("iconurl5");
                    String localad_playstoreurl5 = popular.getString("playstoreurl5");

                    String check_localad6 = popular.getString("check_localad6");
                    String localad_appname6 = popular.getString("appname6");
                    String localad_iconurl6 = popular.getString("iconurl6");
                    String localad_playstoreurl6 = popular.getString("playstoreurl6");

                    String check_localad7 = popular.getString("check_localad7");
                    String localad_appname7 = popular.getString("appname7");
                    String localad_iconurl7 = popular.getString("iconurl7");
                    String localad_playstoreurl7 = popular.getString("playstoreurl7");

                    String check_localad8 = popular.getString("check_localad8");
                    String localad_appname8 = popular.getString("appname8");
                    String localad_iconurl8 = popular.getString("iconurl8");
                    String localad_playstoreurl8 = popular.getString("playstoreurl8");

                    String check_localad9 = popular.getString("check_localad9");
                    String localad_appname9 = popular.getString("appname9");
                    String localad_iconurl9 = popular.getString("iconurl9");
                    String localad_playstoreurl9 = popular.getString("playstoreurl9");

                    String check_localad10 = popular.getString("check_localad10");
                    String localad_appname10 = popular.getString("appname10");
                    String localad_iconurl10 = popular.getString("iconurl10");
                    String localad_playstoreurl10 = popular.getString("playstoreurl10");

                    String check_localad11 = popular.getString("check_localad11");
                    String localad_appname11 = popular.getString("appname11");
                    String localad_iconurl11 = popular.getString("iconurl11");
                    String localad_playstoreurl11 = popular.getString("playstoreurl11");

                    String check_localad12 = popular.getString("check_localad12");
                    String localad_appname12 = popular.getString("appname12");
                    String localad_iconurl12 = popular.getString("iconurl12");
                    String localad_playstoreurl12 = popular.getString("playstoreurl12");

                    // privacypolicy and moreapps are read last, so an object missing only these
                    // still throws before any of its values are stored.
                    String privacy_policy = popular.getString("privacypolicy");
                    String moreapps = popular.getString("moreapps");

                    // launchCount rises once per object, after all of that object's keys were
                    // read, so an object that throws is not counted; it lives on SplashActivity as
                    // a static field and keeps its value across replies.
                    SplashActivity.launchCount += 1;
                    // A fresh AppSettings per object; every value read above is handed unchanged
                    // to a setter.
                    AppSettings appInfos = new AppSettings();
                    appInfos.setAdmobAppId(publisher_key);
                    appInfos.setAdmobSplashInterId(interstitial_id);
                    appInfos.setAdmobInterId(interstitial_id2);
                    appInfos.setAdmobNativeId(native_id);
                    appInfos.setAdmobBannerId(banner_id);

                    appInfos.setAppOpenAdId(appopenad_id);

                    appInfos.setCheckAppOpenAd(check_appopenad);

                    appInfos.setCheckAdFirstActNative(check_ad_first_act_native);
                    appInfos.setCheckAdSecondActNative(check_ad_second_act_native);
                    appInfos.setCheckAdMainActNative(check_ad_main_act_native);
                    appInfos.setCheckAdExitActNative(check_ad_exit_act_native);

                    appInfos.setCheckAdFirstActBanner(check_ad_first_act_banner);
                    appInfos.setCheckAdSecondActBanner(check_ad_second_act_banner);
                    appInfos.setCheckAdMainActBanner(check_ad_main_act_banner);
                    appInfos.setCheckAdExitActBanner(check_ad_exit_act_banner);

                    appInfos.setCheckAdSplashInter(check_ad_splash_inter);
                    appInfos.setCheckAdFirstActInter(check_ad_first_act_inter);
                    appInfos.setCheckAdSecondActInter(check_ad_second_act_inter);
                    appInfos.setCheckAdMainActInter(check_ad_main_act_inter);
                    appInfos.setInterstitialSetting(check_ad_exit_act_inter);


                    appInfos.setCheckAdOnBackPressedFirstActInter(check_ad_onBackpressed_first_act_inter);
                    appInfos.setCheckAdOnBackPressedSecondActInter(check_ad_onBackpressed_second_act_inter);
                    appInfos.setCheckAdOnBackPressedMainActInter(check_ad_onBackpressed_main_act_inter);

                    appInfos.setCheckAdOnCreateFirstActInter(check_ad_onCreate_first_act_inter);
                    appInfos.setCheckAdOnCreateSecondActInter(check_ad_onCreate_second_act_inter);
                    appInfos.setCheckAdOnCreateMainActInter(check_ad_onCreate_main_act_inter);


                    appInfos.setCheckLocalAdImg(check_localad_img);
                    appInfos.setLocalAdImgUrl(localad_img_url);
                    appInfos.setLocalAdImgPlayStoreUrl(localad_img_playstoreurl);

                    appInfos.setCheckLocalAd1(check_localad1);
                    appInfos.setCheckLocalAd2(check_localad2);
                    appInfos.setCheckLocalAd3(check_localad3);
                    appInfos.setCheckLocalAd4(check_localad4);
                    appInfos.setCheckLocalAd5(check_localad5);
                    appInfos.setCheckLocalAd6(check_localad6);
                    appInfos.setCheckLocalAd7(check_localad7);
                    appInfos.setCheckLocalAd8(check_localad8);
                    appInfos.setCheckLocalAd9(check_localad9);

                    appInfos.setCheckLocalAd10(check_localad10);
                    appInfos.setCheckLocalAd11(check_localad11);
                    appInfos.setCheckLocalAd12(check_localad12);

                    appInfos.setAppName1(localad_appname1);
                    appInfos.setAppName2(localad_appname2);
                    appInfos.setAppName3(localad_appname3);
                    appInfos.setAppName4(localad_appname4);
                    appInfos.setAppName5(localad_appname5);
                    appInfos.setAppName6(localad_appname6);
                    appInfos.setAppName7(localad_appname7);
                    appInfos.setAppName8(localad_appname8);
                    appInfos.setAppName9(localad_appname9);

                    appInfos.setAppName10(localad_appname10);
                    appInfos.setAppName11(localad_appname11);
                    appInfos.setAppName12(localad_appname12);

                    appInfos.setIconUrl1(localad_iconurl1);
                    appInfos.setIconUrl2(localad_iconurl2);
                    appInfos.setIconUrl3(localad_iconurl3);
                    appInfos.setIconUrl4(localad_iconurl4);
                    appInfos.setIconUrl5(localad_iconurl5);
                    appInfos.setIconUrl6(localad_iconurl6);
                    appInfos.setIconUrl7(localad_iconurl7);
                    appInfos.setIconUrl8(localad_iconurl8);
                    appInfos.setIconUrl9(localad_iconurl9);

                    appInfos.setIconUrl10(localad_iconurl10);
                    appInfos.setIconUrl11(localad_iconurl11);
                    appInfos.setIconUrl12(localad_iconurl12);

                    appInfos.setPlayStoreUrl1(localad_playstoreurl1);
                    appInfos.setPlayStoreUrl2(localad_playstoreurl2);
                    appInfos.setPlayStoreUrl3(localad_playstoreurl3);
                    appInfos.setPlayStoreUrl4(localad_playstoreurl4);
                    appInfos.setPlayStoreUrl5(localad_playstoreurl5);
                    appInfos.setPlayStoreUrl6(localad_playstoreurl6);
                    appInfos.setPlayStoreUrl7(localad_playstoreurl7);
                    appInfos.setPlayStoreUrl8(localad_playstoreurl8);
                    appInfos.setPlayStoreUrl9(localad_playstoreurl9);

                    appInfos.setPlayStoreUrl10(localad_playstoreurl10);
                    appInfos.setPlayStoreUrl11(localad_playstoreurl11);
                    appInfos.setPlayStoreUrl12(localad_playstoreurl12);

                    appInfos.setPrivacyPolicy(privacy_policy);
                    appInfos.setMoreApps(moreapps);

                    // The entry is added only after every read and setter call succeeded, so
                    // adConfigs never holds a partly filled AppSettings from this handler.
                    SplashActivity.adConfigs.add(appInfos);
                }

                // MobileAds starts with the app ID of adConfigs entry 0; with no entry at all the
                // catch below starts the main screen.
                MobileAds.initialize(activity, SplashActivity.adConfigs.get(0).admobAppId);

                // Connectivity is checked again after parsing, so a network lost during the
                // request skips the splash ad and goes straight to the main screen.
                if (ConnectivityUtils.isNetworkAvailable(activity)) {

                    // splashAdType of entry 0 chooses the splash ad: "admob" loads an
                    // interstitial, "appopen" shows an app-open ad, and any other value opens the
                    // main screen; equals is called on it, so it must not be null.
                    if (SplashActivity.adConfigs.get(0).splashAdType.equals("admob")) {
                        // Navigation after the interstitial is left to SplashActivity; this
                        // handler starts no main screen on this path.
                        SplashActivity.loadInterstitialAd(activity);
                    } else if (SplashActivity.adConfigs.get(0).splashAdType.equals("appopen")) {
                        // On this path too the main screen is not started here; showAppOpenAd on
                        // the activity takes over.
                        activity.showAppOpenAd();
                    } else {
                        // An unknown splashAdType still lets the app go on, just without a splash
                        // ad.
                        SplashActivity.startMainActivity(activity);
                    }

                } else {
                    // Without a network no splash ad is tried, even though adConfigs was filled.
                    SplashActivity.startMainActivity(activity);
                }

            } else {
                // A success value other than 1 skips "data" entirely, so adConfigs keeps only what
                // it held before.
                SplashActivity.startMainActivity(activity);
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            // printStackTrace writes the parse or index error to standard error before the
            // fallback.
            e.printStackTrace();
            // On a parse failure or an empty "data" array the main screen still starts, with
            // whatever adConfigs already holds.
            SplashActivity.startMainActivity(activity);
        }
    }

    /**
     * A reply that can't be parsed as JSON, or no reply at all, also starts the main screen.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // statusCode and errorResponse are not examined; every failure of this kind goes to the
        // same fallback.
        SplashActivity.startMainActivity(activity);
    }

    /**
     * Covers failures whose body arrives as text rather than as a JSON object; the main screen is
     * started before the body is logged.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        SplashActivity.startMainActivity(activity);
        Log.e("Response : ", responseString);

    }

}
