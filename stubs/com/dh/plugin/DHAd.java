/*
 * Plain stand-in, not the real service: the DH ad plugin, whose ad networks are not rebuilt
 * here. It has no ad: playAd and couldPlayAd answer the SDK's ad request code 5 with result 1,
 * and exec answers a JSON reply with the code that Unity expects, 7, and result 1, or fails
 * when the request names no uid.
 */
package com.dh.plugin;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.callback.IDHUnionSDKCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class DHAd {
    private static final String TAG = "DHAd";
    public static final int AD = 5;

    public void playAd(Activity activity, String uid, int type, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, AD, 1, "playAd uid=" + uid + " type=" + type + ": stand-in, no ad");
    }

    public void couldPlayAd(Activity activity, String uid, int type, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, AD, 1, "couldPlayAd uid=" + uid + " type=" + type + ": stand-in, no ad");
    }

    public void exec(Activity activity, String json, IDHUnionSDKCallback<String> callback) {
        String text = "exec " + json + ": stand-in, no ad";
        StandIn.log(TAG, text);
        String uid;
        try {
            uid = new JSONObject(json).optString("uid");
        } catch (JSONException e) {
            uid = "";
        }
        if (uid.isEmpty()) {
            callback.onFailure(null, 1, "exec " + json + ": no uid");
            return;
        }
        callback.onSuccess(new JSONObject(Map.of("requestCode", 7, "resultCode", 1, "resultData", text)).toString());
    }
}
