package com.dh.framework.config;

/**
 * Base of the classes that name the SDK's configuration keys, one nested class a channel.
 */
public class DHScheme {
}
