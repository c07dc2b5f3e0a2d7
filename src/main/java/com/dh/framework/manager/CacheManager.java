package com.dh.framework.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's cached values, as strings.
 */
public class CacheManager {
    /**
     * ConcurrentHashMap lets threads read and write at once, but throws NullPointerException on a
     * null key or value.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    public static void putString(String key, String value) {
        CACHE.put(key, value);
    }

    /**
     * The cached value, or null for a key that was never put.
     */
    public static String getString(String key) {
        return CACHE.get(key);
    }
}
