/*
 * Reads DC settings by key from the properties that PRILELOR.onAppCreate loaded.
 */
package com.dc.sdk;

import java.util.Properties;

/**
 * The DC settings (assets/dc_config.properties).
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }

    public int getInt(String key) {
        // Surrounding spaces are trimmed. A missing key throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(properties.getProperty(key).trim());
    }
}
