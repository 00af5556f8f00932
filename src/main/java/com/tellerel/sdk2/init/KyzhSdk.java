/*
 * Keeps the Application in a static field, copies the channel id and the Umeng key from the
 * manifest meta-data into KyzhSpDatas, then runs UmenUtil's pre-init and init.
 */
package com.tellerel.sdk2.init;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tellerel.sdk2.utils.LogUtil;

public class KyzhSdk {
    public static Context Kyzhcontext;

    public static void init(Application app, String appId) {
        Kyzhcontext = app;
        try {
            Bundle metaData = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            KyzhSpDatas.CHANNEL_ID = metaData.getString("KYZH_CHANNEL_ID");
            KyzhSpDatas.UMEN_KEY = metaData.getString("UMENG_APPKEY");
        } catch (Exception e) {
            // A missing meta-data Bundle also ends here, as a caught NullPointerException; init
            // still goes on to the Umeng calls.
            LogUtil.e("init, no meta-data: " + e);
        }
        UmenUtil.preInit();
        UmenUtil.init();
    }
}
