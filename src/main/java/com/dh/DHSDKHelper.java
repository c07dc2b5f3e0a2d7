/*
 * A single helper, created eagerly and reached through getInstance, that owns one object of each
 * plugin for the life of the process. init copies the application's manifest meta-data into
 * CacheManager and then starts the analysis plugin, which answers through the callback. Exit and
 * each activity lifecycle hook go to the platform plugin's onLifecycle, named by the hook and
 * followed by the hook's own arguments.
 */
package com.dh;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dh.analysis.DHAnalysisBase;
import com.dh.analysis.channel.adjust.DHAnalysis2adjust;
import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.manager.CacheManager;
import com.dh.plugin.DHAd;
import com.dh.plugin.DHFaq;
import com.dh.plugin.DHPlatform;
import com.dh.plugin.DHPush;
import com.dh.plugin.DHShare;

/**
 * The DH SDK's entry point: loads the configuration, holds the channel plugins, and hands the
 * activity lifecycle and exit to the platform plugin.
 */
public class DHSDKHelper {
    private static final DHSDKHelper instance = new DHSDKHelper();

    private final DHPlatform platform = new DHPlatform();
    private final DHAd ad = new DHAd();
    private final DHShare share = new DHShare();
    private final DHFaq faq = new DHFaq();
    private final DHPush push = new DHPush();

    private DHSDKHelper() {
    }

    public static DHSDKHelper getInstance() {
        return instance;
    }

    /**
     * Caches every configuration value as a string, then initialises the analysis plugin, whose
     * answer goes to the callback.
     */
    public void init(Activity activity, IDHSDKCallback callback) {
        // DHConfig swaps a missing meta-data bundle for an empty one, so this is never null and an
        // app without meta-data caches nothing.
        Bundle conf = DHFramework.getInstance().getConf(activity).DATA;
        for (String key : conf.keySet()) {
            // String.valueOf turns a non-string entry into text, so an int 1001 is cached as
            // "1001"; an entry whose value is null is cached as the text "null".
            CacheManager.putString(key, String.valueOf(conf.get(key)));
        }
        // Runs only after the cache is filled; whatever the analysis plugin reports goes straight
        // to the caller's callback.
        getAnalysis().init(activity, callback);
    }

    public DHPlatform getPlatform() {
        return platform;
    }

    public DHAd getAd() {
        return ad;
    }

    public DHShare getShare() {
        return share;
    }

    public DHFaq getFaq() {
        return faq;
    }

    public DHPush getPush() {
        return push;
    }

    /**
     * Not a field: each call returns the Adjust channel's own singleton.
     */
    public DHAnalysisBase getAnalysis() {
        return DHAnalysis2adjust.getInstance();
    }

    public void exit(Activity activity, IDHSDKCallback callback) {
        platform.exit(activity, callback);
    }

    public void onCreate(Activity activity) {
        platform.onLifecycle("onCreate", activity);
    }

    public void onStart(Activity activity) {
        platform.onLifecycle("onStart", activity);
    }

    public void onResume(Activity activity) {
        platform.onLifecycle("onResume", activity);
    }

    public void onPause(Activity activity) {
        platform.onLifecycle("onPause", activity);
    }

    public void onStop(Activity activity) {
        platform.onLifecycle("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        platform.onLifecycle("onDestroy", activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The extra arguments follow the activity in the same order as Android's callback.
        platform.onLifecycle("onActivityResult", activity, requestCode, resultCode, data);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        platform.onLifecycle("onNewIntent", activity, intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // The only hook that passes no activity, just the new configuration.
        platform.onLifecycle("onConfigurationChanged", newConfig);
    }

    public void onBackPressed(Activity activity) {
        platform.onLifecycle("onBackPressed", activity);
    }
}
