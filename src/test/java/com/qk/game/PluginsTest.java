/*
 * Checks how the game's ad, share, FAQ, push and event-report calls reach their plugins, through
 * the answers that return to Unity and the lines each plugin logs under its own tag. Ad calls
 * choose their path by event_type, and share calls rename the script's keys to the plugin's before
 * sending.
 */
package com.qk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnenex.unity.DHUnityHelper;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginsTest extends AppTestBase {

    @Test
    public void playAdByEventTypeReachesAdPlugin() {
        launchAndInit();

        // With no event_type the call is a plain playAd; couldPlayAd takes its own path with the
        // same uid and type, and isReady goes through exec with the whole map as JSON.
        DHUnityHelper.playAd(Map.of("uid", "u1", "adType", "2"), callback);
        DHUnityHelper.playAd(Map.of("uid", "u1", "adType", "2", "event_type", "couldPlayAd"), callback);
        DHUnityHelper.playAd(Map.of("uid", "u1", "event_type", "isReady"), callback);

        assertEquals("7, 1, playAd uid=u1 type=2: stand-in, no ad", answers.get(0));
        assertEquals("7, 1, couldPlayAd uid=u1 type=2: stand-in, no ad", answers.get(1));
        assertTrue(answers.get(2), answers.get(2).startsWith("7, 1, exec {"));
        assertTrue(answers.get(2), answers.get(2).contains("\"event_type\":\"isReady\""));
    }

    @Test
    public void playAdErrors() {
        launchAndInit();

        DHUnityHelper.playAd(null, callback);
        // adType must parse as an integer; "x" fails, and the NumberFormatException text comes
        // back in the answer.
        DHUnityHelper.playAd(Map.of("uid", "u1", "adType", "x"), callback);
        // An isReady map without a uid is refused with "no uid".
        DHUnityHelper.playAd(Map.of("event_type", "isReady"), callback);

        assertEquals("7, 1,  json is null", answers.get(0));
        assertTrue(answers.get(1), answers.get(1).startsWith("7, 1, playAd {"));
        assertTrue(answers.get(1), answers.get(1).contains("error  java.lang.NumberFormatException"));
        assertEquals("7, 1, exec {\"event_type\":\"isReady\"}: no uid", answers.get(2));
    }

    @Test
    public void shareRenamesKeysForLinksAndPhotos() {
        launchAndInit();

        // Platform "1" maps to qq and type "0" to a link share, in which desc fills both text and
        // contentDescription.
        DHUnityHelper.share("{\"platform\":\"1\",\"type\":\"0\",\"title\":\"T\",\"desc\":\"D\",\"linkUrl\":\"http://l\"}", callback);
        DHUnityHelper.share("{\"platform\":\"0\",\"type\":\"1\",\"image\":\"/sdcard/a.png\"}", callback);
        DHUnityHelper.gameInviteBestowal(new HashMap<>(Map.of("friend", "f1")), callback);

        String link = answers.get(0);
        assertTrue(link, link.startsWith("5, 1, shareLinks {"));
        for (String entry : List.of("platform=qq", "contentTitle=T", "text=D", "contentDescription=D", "contentURL=http://l")) {
            assertTrue(link, link.contains(entry));
        }
        String photo = answers.get(1);
        assertTrue(photo, photo.startsWith("5, 1, sharePhoto {"));
        assertTrue(photo, photo.contains("imageURI=file:///sdcard/a.png"));
        assertFalse(photo, photo.contains("platform="));
        assertEquals("5, 1, gameInviteBestowal {friend=f1}: stand-in, nothing shared", answers.get(2));
    }

    @Test
    public void shareErrors() {
        launchAndInit();

        DHUnityHelper.share("", callback);
        DHUnityHelper.share("{\"platform\":\"1\"}", callback);
        DHUnityHelper.share("{bad", callback);
        // A platform given as a number, not a string, counts as an error, as bad JSON does.
        DHUnityHelper.share("{\"platform\":1,\"type\":\"0\"}", callback);

        assertEquals("5, 1, shareJson: is null or empty", answers.get(0));
        assertEquals("5, 1, shareJson:{\"platform\":\"1\"} type is null", answers.get(1));
        assertTrue(answers.get(2), answers.get(2).startsWith("5, 1, shareJson:{bad error"));
        assertTrue(answers.get(3), answers.get(3).startsWith("5, 1, shareJson:{\"platform\":1,\"type\":\"0\"} error"));
        // Each bad input answers exactly once.
        assertEquals(4, answers.size());
    }

    @Test
    public void faqCallsReachFaqPlugin() {
        launchAndInit();

        DHUnityHelper.setUid("u7", new HashMap<>(Map.of("vip", "1")));
        DHUnityHelper.showChat();
        DHUnityHelper.showFaqs();
        DHUnityHelper.showFaqs(new HashMap<>(Map.of("k", "v")));
        // The form that takes tags is an instance method, unlike the static calls above.
        new DHUnityHelper().showFaqs(new HashMap<>(Map.of("k", "v")), new String[]{"t1"});

        assertEquals(List.of("setUid u7 {vip=1}", "showChat", "showFaqs", "showFaqs {k=v}", "showFaqs {k=v} [t1]"),
                logs("DHFaq"));
    }

    @Test
    public void pushCallsReachPushPlugin() {
        launchAndInit();

        // Only setAlias and setTags answer Unity; startPush, delAlias and closePush show up only
        // in the DHPush log.
        DHUnityHelper.startPush();
        DHUnityHelper.setAlias("a1", callback);
        DHUnityHelper.delAlias("a1");
        DHUnityHelper.setTags("[\"a\",\"b\"]", callback);
        DHUnityHelper.closePush();

        assertEquals(List.of("13, 1, setAlias a1: stand-in, no push service",
                "14, 1, setTags [a, b]: stand-in, no push service"), answers);
        assertEquals(List.of("startPush", "setAlias a1: stand-in, no push service", "delAlias a1",
                "setTags [a, b]: stand-in, no push service", "closePush"), logs("DHPush"));
    }

    @Test
    public void onEventReachesLogReport() {
        // Needs no launch or init; the event is logged with 101 after its name and its JSON parsed
        // into a map.
        DHUnityHelper.onEvent("login", "{\"uid\":\"7\"}");

        assertEquals(List.of("login 101 {uid=7}"), logs("DHLogger"));
    }
}
