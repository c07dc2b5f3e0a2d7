package com.dh.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DHMetaDataUtils {

    /**
     * The application's meta-data, or null when it has none.
     */
    public static Bundle getMetaData(Context context) {
        try {
            // metaData is null when the manifest declares no meta-data.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the app's own package cannot be found.
            return null;
        }
    }

    /**
     * The meta-data value as a string (aapt stores a number as an int), or null when absent.
     */
    public static String getString(Context context, String key) {
        Bundle data = getMetaData(context);
        Object value = data == null ? null : data.get(key);
        // String.valueOf gives a number back as text, so int 1001 becomes "1001".
        return value == null ? null : String.valueOf(value);
    }
}
