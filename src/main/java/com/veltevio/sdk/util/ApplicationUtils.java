/*
 * Holds the process Application statically; getApplication returns null until setApplication runs.
 */
package com.veltevio.sdk.util;

import android.app.Application;

public class ApplicationUtils {
    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
