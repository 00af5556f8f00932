/*
 * When the process starts, passes this application and a fixed app id string to KyzhSdk.init.
 */
package com.veltevio.sdk.hongtongtong01zhe;

import android.app.Application;

import com.tellerel.sdk2.init.KyzhSdk;

public class HTTApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        KyzhSdk.init(this, "YOUR_KYZH_APP_ID");
    }
}
