/*
 * Plain stand-in, not the real service: the DH FAQ plugin, whose customer-service SDK is not
 * rebuilt here. Each call only logs what it was given.
 */
package com.dh.plugin;

import android.app.Activity;

import java.util.Arrays;
import java.util.Map;

public class DHFaq {
    private static final String TAG = "DHFaq";

    public void setUid(String uid, Map<String, String> extra) {
        StandIn.log(TAG, "setUid " + uid + " " + extra);
    }

    public void showChat(Activity activity) {
        StandIn.log(TAG, "showChat");
    }

    public void showFaqs(Activity activity) {
        StandIn.log(TAG, "showFaqs");
    }

    public void showFaqs(Activity activity, Map<String, Object> extra) {
        StandIn.log(TAG, "showFaqs " + extra);
    }

    public void showFaqs(Activity activity, Map<String, Object> extra, String[] tags) {
        StandIn.log(TAG, "showFaqs " + extra + " " + Arrays.toString(tags));
    }
}
