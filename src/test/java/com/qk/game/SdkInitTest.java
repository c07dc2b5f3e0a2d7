/*
 * Checks SDK start-up: init answers success, the manifest's meta-data can be queried, Adjust hears
 * activity resumes and pauses, and pay events reach Adjust as revenue. The base class catches what
 * Adjust would send, so the tests read the event packages instead of the network.
 */
package com.qk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dh.DHSDKHelper;
import com.dh.analysis.channel.adjust.DHAnalysis2adjust;
import com.selnenex.unity.DHUnityHelper;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class SdkInitTest extends AppTestBase {

    @Test
    public void initLoadsConfigurationAndAnswersUnity() {
        launch();
        DHUnityHelper.init(callback);
        DHUnityHelper.requireChannelId(callback);

        // Init answers request 0 and the channel id request answers 6, both with result 0; the id
        // 1001 comes from the meta-data cached during init.
        assertEquals(List.of("0, 0, operation ok", "6, 0, 1001"), answers);
        assertEquals("1001", DHUnityHelper.query("dh_channelId"));
        assertEquals("qkgame2token", DHUnityHelper.query("adjust_appToken"));
        // A key that is not in the meta-data reads as null.
        assertNull(DHUnityHelper.query("no_such_key"));
    }

    @Test
    public void adjustHearsEachActivityResumeAndPause() throws Exception {
        ADJUST_SENDING.clear();
        launch();
        await("Adjust hears the resume", () -> ADJUST_SENDING.contains("resume"));

        ADJUST_SENDING.clear();
        controller.pause();
        await("Adjust hears the pause", () -> ADJUST_SENDING.contains("pause"));
    }

    @Test
    public void payEventReachesAdjustAsRevenue() throws Exception {
        launchAndInit();
        assertEquals(DHAnalysis2adjust.getInstance(), DHSDKHelper.getInstance().getAnalysis());

        Map<String, String> sent = track("pay", Map.of("revenue", "199", "currency", "EUR", "orderId", "o-1"));

        assertEquals("dhpay1", sent.get("event_token"));
        // Revenue is divided by 100: 199 becomes 1.99, which Adjust writes with five decimals.
        assertEquals("1.99000", sent.get("revenue"));
        assertEquals("EUR", sent.get("currency"));
    }

    @Test
    public void payEventDefaultsCurrencyAndRevenue() throws Exception {
        launchAndInit();

        Map<String, String> noCurrency = track("pay", Map.of("revenue", "50", "orderId", "o-2"));
        Map<String, String> badRevenue = track("pay", Map.of("revenue", "abc", "currency", "EUR", "orderId", "o-3"));

        // A missing currency defaults to USD, and revenue that will not parse counts as 0.
        assertEquals("USD", noCurrency.get("currency"));
        assertEquals("0.50000", noCurrency.get("revenue"));
        assertEquals("0.00000", badRevenue.get("revenue"));
    }

    @Test
    public void eventNamedAsPayTokenIsRevenueOtherNamesArePlain() throws Exception {
        launchAndInit();

        // An event named with the pay token itself is also treated as revenue; any other name is
        // sent as its own token with no revenue.
        Map<String, String> byToken = track("dhpay1", Map.of("revenue", "100", "orderId", "o-4"));
        Map<String, String> plain = track("lvl010", Map.of("revenue", "100"));

        assertEquals("1.00000", byToken.get("revenue"));
        assertEquals("lvl010", plain.get("event_token"));
        assertNull(plain.get("revenue"));
    }
}
