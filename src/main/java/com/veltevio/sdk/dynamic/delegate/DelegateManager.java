/*
 * init picks HTTZheApi's singleton as the bridge. hookAll then registers lifecycle callbacks on
 * the Application from ApplicationUtils, which pass each Activity's start, resume, pause, stop and
 * destroy to that bridge. init must run before any Activity starts after hookAll, because the
 * callbacks use sDelegate without a null check.
 */
package com.veltevio.sdk.dynamic.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.veltevio.sdk.bridge.IBridgeApi;
import com.veltevio.sdk.hongtongtong01zhe.HTTZheApi;
import com.veltevio.sdk.util.ApplicationUtils;

/**
 * Hooks the channel's bridge into the lifecycle of every Activity.
 */
public class DelegateManager {
    private static IBridgeApi sDelegate;

    public static void init() {
        sDelegate = HTTZheApi.getInstance();
    }

    public static void hookAll() {
        ApplicationUtils.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Creation and state saving are not passed on, and no callback exists for restart,
            // activity results or new intents; those bridge methods need direct calls.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                sDelegate.onStart(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sDelegate.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                sDelegate.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                sDelegate.onStop(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sDelegate.onDestroy(activity);
            }
        });
    }
}
