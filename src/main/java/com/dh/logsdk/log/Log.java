package com.dh.logsdk.log;

/**
 * The SDK's log, written through android.util.Log; debug and error lines are each off until
 * turned on.
 */
public class Log {
    private static final String TAG = "DHSDK";
    /**
     * Both flags are false until set, so nothing is logged by default.
     */
    private static boolean print;
    private static boolean error;

    public static void setPrint(boolean on) {
        print = on;
    }

    public static void setError(boolean on) {
        error = on;
    }

    public static void d(String msg) {
        // Uses the shared "DHSDK" tag.
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (print) {
            // String.valueOf logs a null message as "null" instead of passing null to
            // android.util.Log.
            android.util.Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (error) {
            android.util.Log.e(tag, String.valueOf(msg));
        }
    }
}
