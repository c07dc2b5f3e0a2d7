/*
 * Part of the plain stand-ins for the DH channel plugins (not the real services): each call is
 * written to android.util.Log and, where it has a callback, answered through it.
 */
package com.dh.plugin;

import android.util.Log;

import com.dh.callback.IDHSDKCallback;

final class StandIn {
    private StandIn() {
    }

    static void log(String tag, String text) {
        Log.d(tag, text);
    }

    static void answer(String tag, IDHSDKCallback callback, int requestCode, int resultCode, String text) {
        log(tag, text);
        callback.onDHSDKResult(requestCode, resultCode, text);
    }
}
