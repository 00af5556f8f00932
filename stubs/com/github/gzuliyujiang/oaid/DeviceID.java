/*
 * Stand-in for the phone's OAID provider: the id is the device's ANDROID_ID.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceID {
    private static String sOAID = "";

    public static String getOAID() {
        return sOAID;
    }

    public static void getOAID(Context context, IGetter getter) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            getter.onOAIDGetError(new IllegalStateException("The device gives no id"));
            return;
        }
        sOAID = id;
        getter.onOAIDGetComplete(id);
    }
}
