package com.veltevio.sdk.util;

import android.content.Context;

/**
 * Entry to the native protection library apk-protect, which the app loads before calling it.
 */
public class NativeUtil {
    public static native void javaInit(Context context);
}
