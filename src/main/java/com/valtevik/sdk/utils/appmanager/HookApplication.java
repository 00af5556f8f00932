/*
 * Base Application that forwards its lifecycle to ApplicationManager. While the base context is
 * attached, it stores that context, initializes the manager with itself, lets the subclass
 * register applications through addApplications, and then forwards the attach step. onCreate and
 * configuration changes are forwarded after the superclass has run.
 */
package com.valtevik.sdk.utils.appmanager;

import android.content.Context;
import android.content.res.Configuration;

import com.veltevio.sdk.hongtongtong01zhe.HTTApplication;

public abstract class HookApplication extends HTTApplication {

    protected Context mContext;

    /**
     * oncreate回调前调用
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = base;
        ApplicationManager.init(this);
        addApplications(new AppConfig());
        ApplicationManager.attachBaseContext();
    }

    /**
     * oncreate回调时调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationManager.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ApplicationManager.onConfigurationChanged(newConfig);
    }

    public abstract void addApplications(AppConfig config);
}
