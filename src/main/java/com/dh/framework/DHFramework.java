/*
 * An eagerly created singleton that builds the framework configuration from the application's
 * manifest meta-data.
 */
package com.dh.framework;

import android.content.Context;

import com.dh.framework.config.DHConfig;
import com.dh.framework.utils.DHMetaDataUtils;

public class DHFramework {
    private static final DHFramework instance = new DHFramework();

    private DHFramework() {
    }

    public static DHFramework getInstance() {
        return instance;
    }

    /**
     * The configuration as the application's manifest gives it now.
     */
    public DHConfig getConf(Context context) {
        // Builds a new DHConfig and reads the meta-data again on every call; nothing is kept here.
        return new DHConfig(DHMetaDataUtils.getMetaData(context));
    }
}
