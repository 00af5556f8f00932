/*
 * Static strings for the app id and key set at start.
 */
package com.veltevio.sdk.config;

public class Config {
    public static String CP_APP_ID;
    public static String CP_APP_KEY;
}
