/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.tellerel.sdk2.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "KyzhSdk";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
