package com.tellerel.sdk2.init;

/**
 * Values that KyzhSdk.init loads from the app's manifest meta-data.
 */
public class KyzhSpDatas {
    public static String CHANNEL_ID;
    public static String UMEN_KEY;
}
