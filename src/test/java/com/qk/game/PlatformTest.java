/*
 * Checks that the account, payment, platform-command and exit calls made from the game's scripts
 * reach the platform plugin and come back to Unity as "requestCode, resultCode, resultData". Each
 * test launches and initialises first; launchAndInit clears the init answer, so only the calls
 * under test are listed.
 */
package com.qk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenex.unity.DHUnityHelper;

import org.junit.Test;

import java.util.List;

public class PlatformTest extends AppTestBase {

    @Test
    public void accountCallsReachPlatformAndAnswerUnity() {
        launchAndInit();

        DHUnityHelper.login(callback);
        DHUnityHelper.logout(callback);
        DHUnityHelper.checkRealName(callback);
        DHUnityHelper.realNameAuth(callback);
        DHUnityHelper.link(callback);
        DHUnityHelper.link("c-9", callback);
        DHUnityHelper.setGameUserInfo("enterGame", "{\"roleId\":\"r1\"}");
        DHUnityHelper.showFloat();
        DHUnityHelper.hideFloat();

        // Result code 1 is failure and 0 success, so among the account calls only logout succeeds;
        // setGameUserInfo and the float calls send no answer and are checked through the log
        // instead.
        assertEquals(List.of(
                "1, 1, login: stand-in, no sign-in service",
                "3, 0, logout: stand-in, nobody signed in",
                "9, 1, checkRealName: stand-in, no sign-in service",
                "10, 1, realNameAuth: stand-in, no sign-in service",
                "11, 1, link: stand-in, no sign-in service",
                "12, 1, link c-9: stand-in, no sign-in service"), answers);
        assertTrue(logs("DHPlatform").containsAll(List.of(
                "setGameUserInfo enterGame {\"roleId\":\"r1\"}", "showFloat", "hideFloat")));
    }

    @Test
    public void payAnswersUnpaidAndEmptyPayloadStaysLocal() {
        launchAndInit();

        DHUnityHelper.pay("{\"productId\":\"gem.1\"}", callback);
        DHUnityHelper.pay("", callback);
        DHUnityHelper.querySkus("[\"sku.a\",\"sku.b\"]", callback);

        assertEquals(List.of(
                "2, 1, pay {\"productId\":\"gem.1\"}: stand-in billing, unpaid",
                "2, 1, payInfoJson: is null or empty",
                "8, 1, querySkus [sku.a, sku.b]: stand-in billing, no products"), answers);
        // The empty payload is refused before the plugin, so only one pay line reaches the
        // platform log.
        assertEquals(1, logs("DHPlatform").stream().filter(line -> line.startsWith("pay ")).count());
    }

    @Test
    public void platformCommandsGoThroughExec() {
        launchAndInit();

        DHUnityHelper.facebookFriends("{\"cmd\":\"friends\"}", callback);
        DHUnityHelper.queryBindPhone("{\"cmd\":\"query\"}", callback);
        DHUnityHelper.sendSMS("{\"cmd\":\"sms\"}", callback);
        DHUnityHelper.bindPhone("{\"cmd\":\"bind\"}", callback);

        // Each of the four commands has its own request code, 61 to 64, but all answer through the
        // plugin's exec.
        assertEquals(List.of(
                "61, 1, exec {\"cmd\":\"friends\"}: stand-in, no platform service",
                "62, 1, exec {\"cmd\":\"query\"}: stand-in, no platform service",
                "63, 1, exec {\"cmd\":\"sms\"}: stand-in, no platform service",
                "64, 1, exec {\"cmd\":\"bind\"}: stand-in, no platform service"), answers);
    }

    @Test
    public void exitAnswersWithTheChannelsReply() {
        launchAndInit();

        DHUnityHelper.exit(callback);

        // Exit answers request code 4 with success, 0.
        assertEquals(List.of("4, 0, exit: stand-in, no channel exit dialog"), answers);
    }
}
