package com.qk.game;

import android.Manifest;
import android.content.Context;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.IPackageHandler;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SessionParameters;
import com.selnenex.unity.DHUnityHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Starts the app as Android does, from the manifest. The application is created lazily so that
 * Adjust's own package-handler hook is in place before the app first starts Adjust: the packages
 * Adjust would send land in {@link #ADJUST_SENT} and nothing goes to the network.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {
    /**
     * Copy-on-write lists, because Adjust's own thread adds to them while the test thread reads.
     * They are static and shared by all tests, so they grow across tests: clear them or count
     * before use.
     */
    static final List<ActivityPackage> ADJUST_SENT = new CopyOnWriteArrayList<>();
    /** Adjust's "pause" and "resume" of its sending, as it hears of the app's activities. */
    static final List<String> ADJUST_SENDING = new CopyOnWriteArrayList<>();
    /**
     * Captures every package instead of sending it; the other calls do nothing.
     */
    private static final IPackageHandler ADJUST_HANDLER = new IPackageHandler() {
        @Override
        public void addPackage(ActivityPackage activityPackage) {
            ADJUST_SENT.add(activityPackage);
        }

        @Override
        public void init(IActivityHandler activityHandler, Context context, boolean startsSending) {
        }

        @Override
        public void sendFirstPackage() {
        }

        @Override
        public void sendNextPackage(ResponseData responseData) {
        }

        @Override
        public void closeFirstPackage(ResponseData responseData, ActivityPackage activityPackage) {
        }

        @Override
        public void pauseSending() {
            ADJUST_SENDING.add("pause");
        }

        @Override
        public void resumeSending() {
            ADJUST_SENDING.add("resume");
        }

        @Override
        public void updatePackages(SessionParameters sessionParameters) {
        }

        @Override
        public void teardown(boolean deleteState) {
        }
    };

    /** Each answer that reaches Unity, as "requestCode, resultCode, resultData". */
    final List<String> answers = new ArrayList<>();
    /**
     * JUnit makes a new test object for each test, so answers start empty every time.
     */
    final DHUnityHelper.IDHUnityCallback callback =
            (requestCode, resultCode, resultData) -> answers.add(requestCode + ", " + resultCode + ", " + resultData);
    ActivityController<MainActivity> controller;

    @Before
    public void install() {
        // Android grants a normal permission such as INTERNET at install; Robolectric does not.
        ShadowInstrumentation.getInstrumentation().getUiAutomation()
                .grantRuntimePermission("com.qk.game", Manifest.permission.INTERNET);
        // This must be set before the lazy application first starts Adjust, which happens at
        // launch.
        AdjustFactory.setPackageHandler(ADJUST_HANDLER);
    }

    Context app() {
        return RuntimeEnvironment.getApplication();
    }

    MainActivity launch() {
        // setup() runs create, start and resume, and this first use also creates the lazy
        // application.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Launches the app and initialises the SDK as the game's scripts do first. */
    MainActivity launchAndInit() {
        MainActivity activity = launch();
        DHUnityHelper.init(callback);
        // Drops init's own answer, so tests see only the answers to their own calls.
        answers.clear();
        return activity;
    }

    /**
     * Tracks an event as the game's scripts do and returns the parameters of the event package
     * that Adjust would send.
     */
    static Map<String, String> track(String name, Map<String, String> params) throws InterruptedException {
        // ADJUST_SENT keeps earlier tests' packages, so the wait is for a count above this one,
        // and the newest event is taken.
        int before = adjustEvents().size();
        DHUnityHelper.track(name, params);
        await("Adjust sends an event for " + name, () -> adjustEvents().size() > before);
        List<ActivityPackage> events = adjustEvents();
        return events.get(events.size() - 1).getParameters();
    }

    /** Waits for Adjust's own thread, five seconds at most. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // 100 tries of 50 ms each, five seconds in all.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // Checked once more, so a result that lands during the last sleep still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError(what);
        }
    }

    private static List<ActivityPackage> adjustEvents() {
        return ADJUST_SENT.stream().filter(p -> p.getActivityKind() == ActivityKind.EVENT).collect(Collectors.toList());
    }

    static List<String> logs(String tag) {
        // Only the message text, in the order it was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
