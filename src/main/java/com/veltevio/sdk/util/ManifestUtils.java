/*
 * Reads the manifest meta-data of the Application stored in ApplicationUtils.
 */
package com.veltevio.sdk.util;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtils {

    /**
     * The application's manifest meta-data, or null when there is none.
     */
    public static Bundle getManifestMetaData() {
        // If setApplication has not run, app is null and the NullPointerException escapes the
        // catch below.
        Application app = ApplicationUtils.getApplication();
        try {
            return app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LogTool.e("ManifestUtils", "getManifestMetaData: " + e);
            // Callers must handle null both for a missing package and for a manifest without
            // meta-data.
            return null;
        }
    }
}
