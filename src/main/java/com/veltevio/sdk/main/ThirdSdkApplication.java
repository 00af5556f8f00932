/*
 * Prepares the process as soon as its base context is attached: multidex, application registration
 * and activity-stack supervision run in every process, while native library loading, native init
 * and reading the CP app id and key into Config happen once, only in the main UI process.
 * Reflection.unseal runs on both exit paths of attachBaseContext, and onCreate then sets up and
 * applies the delegate hooks.
 */
package com.veltevio.sdk.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.agg.h5game.AggH5GameApplication;
import com.veltevio.sdk.bridge.ActivityLifeCycleHelper;
import com.veltevio.sdk.config.Config;
import com.veltevio.sdk.dynamic.delegate.DelegateManager;
import com.veltevio.sdk.target30.Reflection;
import com.veltevio.sdk.util.ApplicationUtils;
import com.veltevio.sdk.util.LogTool;
import com.veltevio.sdk.util.ManifestUtils;
import com.veltevio.sdk.util.NativeUtil;

import java.util.List;

public class ThirdSdkApplication extends AggH5GameApplication {
    private static boolean isInit = false;
    private static boolean sHasBypass = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        ApplicationUtils.setApplication(this);
        ActivityLifeCycleHelper.startSupervision();//监听activity 栈（分层游戏中用于判断activity层级）
        if (isUIProcess(base) && !isInit) {
            isInit = true;
            System.loadLibrary("apk-protect");

            NativeUtil.javaInit(base);
            //获取配置文件信息
            Bundle metaData = ManifestUtils.getManifestMetaData();
            // Without meta-data Config stays unset, but unseal still runs before returning,
            // matching the normal path.
            if (metaData == null) {
                LogTool.e("IBridgeApi", "GP metaData is *NULL*!");
                Reflection.unseal(getApplicationContext());
                return;
            }

            // A missing key makes getInt return 0, giving "0"; a value of 12345 becomes "12345".
            Config.CP_APP_ID = String.valueOf(metaData.getInt("gp_cp_appid"));

            Config.CP_APP_KEY = metaData.getString("gp_cp_appkey");
        }

        Reflection.unseal(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DelegateManager.init();
        DelegateManager.hookAll();

    }

    /**
     * True only when an entry has this process's pid and a name equal to the package name, so a
     * process named pkg:remote returns false.
     */
    public boolean isUIProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && TextUtils.equals(info.processName, mainProcessName)) {
                return true;
            }
        }
        return false;
    }


}
