/*
 * An Application class that starts Adjust once, when the process starts, with the app token and
 * environment read from the manifest's meta-data. It then registers callbacks that report each
 * activity resume and pause to Adjust.
 */
package com.dh.analysis.channel.adjust;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.dh.framework.utils.DHMetaDataUtils;

/**
 * Starts Adjust with the app token and environment of the manifest's meta-data, and tells it of
 * each activity's resume and pause.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Either value is null when its key is absent from the meta-data; a numeric value comes
        // back as its decimal text.
        String appToken = DHMetaDataUtils.getString(this, "adjust_appToken");
        String environment = DHMetaDataUtils.getString(this, "adjust_environment");
        Adjust.onCreate(new AdjustConfig(this, appToken, environment));
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    /**
     * Only resume and pause are passed to Adjust; the other callbacks do nothing.
     */
    private static final class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
