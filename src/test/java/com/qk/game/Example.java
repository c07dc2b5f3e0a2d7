package com.qk.game;

import com.selnenex.unity.DHUnityHelper;

import org.junit.Test;

import java.util.Map;

/**
 * The start: launches the app as Android does, from the manifest, then plays the part of the
 * game's Unity scripts, printing each answer that reaches Unity as (requestCode, resultCode,
 * resultData). Run by the README's command; plain {@code mvn test} skips it.
 */
public class Example extends AppTestBase {

    /**
     * Echoes the call first, so each answer prints under its call.
     */
    private static void call(String what) {
        System.out.println("> " + what);
    }

    @Test
    public void run() throws Exception {
        // The app is launched before init, as on a device.
        MainActivity activity = launch();
        DHUnityHelper.IDHUnityCallback print = (requestCode, resultCode, resultData) ->
                System.out.println("(" + requestCode + ", " + resultCode + ", " + resultData + ")");

        call("init");
        DHUnityHelper.init(print);
        call("requireChannelId");
        DHUnityHelper.requireChannelId(print);
        call("query dh_channelId");
        System.out.println(DHUnityHelper.query("dh_channelId"));
        call("login");
        DHUnityHelper.login(print);
        call("track pay {revenue=199, currency=EUR, orderId=example-1}");
        // track waits for Adjust's event package and prints its parameters; revenue 199 goes out
        // as 1.99000.
        System.out.println("Adjust would send " + track("pay",
                Map.of("revenue", "199", "currency", "EUR", "orderId", "example-1")));
        call("pay");
        DHUnityHelper.pay("{\"productId\":\"gem.60\",\"price\":600}", print);
        call("share link");
        DHUnityHelper.share("{\"platform\":\"1\",\"type\":\"0\",\"title\":\"Join me\",\"linkUrl\":\"https://example.org\"}", print);
        call("playAd");
        DHUnityHelper.playAd(Map.of("uid", "u-1", "adType", "1"), print);
        call("exit");
        DHUnityHelper.exit(print);
        call("callUnityFunc OnExample done");
        activity.callUnityFunc("OnExample", "done");
        // Messages sent to Unity show in the "Unity" log, not through the callback.
        System.out.println(logs("Unity"));
    }
}
