package com.dh.plugin;

import com.dh.framework.config.DHScheme;

/**
 * Configuration keys of the SelneNex plugins; {@link Platform} is the base of a platform's keys.
 */
public class SelneNexScheme extends DHScheme {

    /**
     * Empty here; a platform's own key class extends it.
     */
    public static class Platform {
    }
}
