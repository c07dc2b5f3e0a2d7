package com.dh.framework.config;

import android.os.Bundle;

/**
 * The framework's configuration: the application's meta-data.
 */
public class DHConfig {
    public final Bundle DATA;

    public DHConfig(Bundle data) {
        // Missing meta-data becomes an empty Bundle, so DATA is never null.
        DATA = data == null ? new Bundle() : data;
    }
}
