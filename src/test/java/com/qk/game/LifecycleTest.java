/*
 * Drives the main activity through each lifecycle hook and checks, from the platform plugin's log,
 * that every hook reaches it in order. It also checks that callUnityFunc sends a message to
 * Unity's Entry object.
 */
package com.qk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class LifecycleTest extends AppTestBase {

    @Test
    public void lifecycleReachesPlatformPlugin() {
        MainActivity activity = launch();
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        controller.newIntent(new Intent("com.qk.game.OPEN"));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        activity.onBackPressed();
        controller.pause().stop().destroy();

        // Each log line begins with the hook name and a space, so cutting at the first space and
        // dropping repeats leaves the order in which the hooks first arrived.
        List<String> events = logs("DHPlatform").stream()
                .map(line -> line.substring(0, line.indexOf(' '))).distinct().collect(Collectors.toList());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onActivityResult", "onNewIntent",
                "onConfigurationChanged", "onBackPressed", "onPause", "onStop", "onDestroy"), events);
        // RESULT_OK is -1, which is why the logged result code reads -1.
        assertTrue(logs("DHPlatform").contains("onActivityResult [" + activity + ", 7, -1, null]"));
    }

    @Test
    public void callUnityFuncSendsToEntryObject() {
        MainActivity activity = launch();

        activity.callUnityFunc("OnPayResult", "ok");

        assertEquals(List.of("UnitySendMessage Entry.OnPayResult(ok)"), logs("Unity"));
    }
}
