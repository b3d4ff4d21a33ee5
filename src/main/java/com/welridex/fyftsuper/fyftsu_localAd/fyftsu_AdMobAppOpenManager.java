package com.welridex.fyftsuper.fyftsu_localAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenContentCallback;
import app.ads.AppOpenLoadCallback;

import com.welridex.fyftsuper.MainApp;
import com.welridex.fyftsuper.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class fyftsu_AdMobAppOpenManager
            implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
        public static final String LOG_TAG = "AppOpenManager";

        public AppOpenAd appOpenAd = null;
        public AppOpenAd.AppOpenAdLoadCallback loadCallback;
        public final MainApp application;
        public Activity currentActivity;

        /**
         * Static and shared by every manager instance; the content callback flips it through
         * setShowingAd, so a second show is refused while one ad is on screen.
         */
        public static boolean isShowingAd = false;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        public long loadTime = 0;

        public fyftsu_AdMobAppOpenManager(MainApp application) {
            this.application = application;
            this.application.registerActivityLifecycleCallbacks(this);
            // ON_START from the process lifecycle fires when the app as a whole returns to the
            // foreground, not on each activity switch.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        /** Request an ad. */
        public void loadAd() {
            // Do not load ad if there is an unused ad.
            if (isAdAvailable()) {
                return;
            }

            loadCallback =
                    new AppOpenLoadCallback(fyftsu_AdMobAppOpenManager.this);
            AdRequest request = createAdRequest();
            // Precondition: adConfigs must hold at least one entry; only the first entry's
            // appOpenAdUnitId is used.
            AppOpenAd.load(
                    application,  SplashActivity.adConfigs.get(0).appOpenAdUnitId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        /**
         * Creates and returns ad request.
         */
        private AdRequest createAdRequest() {
            return new AdRequest.Builder().build();
        }

        /**
         * Utility method to check if ad was loaded less than n hours ago.
         */
        private boolean isLoadedWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // Example: with numHours 4 the limit is 4 * 3600000 = 14,400,000 ms. A loadTime of 0
            // yields the full epoch time, which is always past the limit.
            return dateDifference < (numMilliSecondsPerHour * numHours);
        }

        /**
         * Check if ad exists and can be shown.
         */
        public boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable, so the next show attempt requests
            // a fresh one instead.
            return appOpenAd != null && isLoadedWithin(4);
        }

        /** Shows the ad if one isn't already showing. */
        public void showAdIfAvailable() {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            if (!isShowingAd && isAdAvailable()) {
                Log.d(LOG_TAG, "Will show ad.");

                AppOpenContentCallback fullScreenContentCallback =
                        new AppOpenContentCallback(
                                fyftsu_AdMobAppOpenManager.this);
                appOpenAd.show(currentActivity, fullScreenContentCallback);

            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                // Also reached while an ad is showing; loadAd returns early if a fresh unused ad
                // is already held.
                loadAd();
            }
        }

        /** ActivityLifecycleCallback methods. */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        public static int launchCount;

        @Override
        public void onActivityPaused(Activity activity) {
            // Runs only while appOpenShowCount is exactly 1. The count is raised right after, so
            // this path fires once even when no ad was available to show.
            if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size()>0 && SplashActivity.appOpenShowCount==1 && SplashActivity.adConfigs.get(0).appOpenStatus.equals("on")) {
                showAdIfAvailable();
                SplashActivity.appOpenShowCount=SplashActivity.appOpenShowCount+1;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.e("TAG", "onActivityStarted:11====> " + currentActivity );
            // Tracked on both start and resume so show() gets the activity in front.
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e("TAG", "onActivityStarted:22====> " + currentActivity );
            currentActivity = activity;
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared whenever any activity is destroyed, not only the tracked one; it stays null
            // until the next start or resume.
            currentActivity = null;
        }

        /**
         * LifecycleObserver method that shows the app open ad when the app moves to foreground.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            Log.d(LOG_TAG, "onStart");

            // This status check is case-sensitive, unlike the local ad checks in the exit screen.
            if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size()>0 && SplashActivity.adConfigs.get(0).appOpenStatus.equals("on")) {
                showAdIfAvailable();
            }
        }

        /** Setters used by the ad callbacks. */
        public static boolean setShowingAd(boolean showingAd) {
            isShowingAd = showingAd;
            return showingAd;
        }

        public static AppOpenAd setAppOpenAd(fyftsu_AdMobAppOpenManager appOpenManager, AppOpenAd appOpenAd) {
            appOpenManager.appOpenAd = appOpenAd;
            return appOpenAd;
        }

        public static long setLoadTime(fyftsu_AdMobAppOpenManager appOpenManager, long loadTime) {
            appOpenManager.loadTime = loadTime;
            return loadTime;
        }

    }
