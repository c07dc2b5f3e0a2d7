/*
 * Parses JSON text into a given class through one shared Gson instance.
 */
package com.dh.framework.utils;

import com.google.gson.Gson;

public class DHJsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
