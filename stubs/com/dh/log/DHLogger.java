/*
 * Plain stand-in, not the real service: the DH log-report service is not rebuilt here. A report
 * is written to android.util.Log with its type, code and values instead of being sent.
 */
package com.dh.log;

import android.util.Log;

import java.util.Map;

public class DHLogger {
    private static final String TAG = "DHLogger";

    public static void log(String type, int code, Map<String, String> values) {
        Log.d(TAG, type + " " + code + " " + values);
    }
}
