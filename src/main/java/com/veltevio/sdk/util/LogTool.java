/*
 * Writes an error message to the Android log under the caller's tag.
 */
package com.veltevio.sdk.util;

import android.util.Log;

public class LogTool {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
