/*
 * Plain stand-in, not the real service: the DH push plugin, whose push service is not rebuilt
 * here. startPush, closePush and delAlias only log; setAlias and setTags answer with the SDK's
 * request code for them and result 1, nothing registered.
 */
package com.dh.plugin;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;

import java.util.ArrayList;

public class DHPush {
    private static final String TAG = "DHPush";
    public static final int SET_ALIAS = 13;
    public static final int SET_TAGS = 14;

    public void startPush(Activity activity) {
        StandIn.log(TAG, "startPush");
    }

    public void closePush(Activity activity) {
        StandIn.log(TAG, "closePush");
    }

    public void setAlias(Activity activity, String alias, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, SET_ALIAS, 1, "setAlias " + alias + ": stand-in, no push service");
    }

    public void delAlias(Activity activity, String alias) {
        StandIn.log(TAG, "delAlias " + alias);
    }

    public void setTags(Activity activity, ArrayList<String> tags, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, SET_TAGS, 1, "setTags " + tags + ": stand-in, no push service");
    }
}
