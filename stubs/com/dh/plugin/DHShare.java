/*
 * Plain stand-in, not the real service: the DH share plugin, whose social networks are not
 * rebuilt here. Nothing is shared: each call answers the SDK's share request code 6 with result
 * 1, carrying the map it was given.
 */
package com.dh.plugin;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;

import java.util.Map;

public class DHShare {
    private static final String TAG = "DHShare";
    public static final int SHARE = 6;

    public void shareLinks(Activity activity, Map<String, ?> share, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, SHARE, 1, "shareLinks " + share + ": stand-in, nothing shared");
    }

    public void sharePhoto(Activity activity, Map<String, ?> share, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, SHARE, 1, "sharePhoto " + share + ": stand-in, nothing shared");
    }

    public void gameInviteBestowal(Activity activity, Map<String, ?> params, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, SHARE, 1, "gameInviteBestowal " + params + ": stand-in, nothing shared");
    }
}
