/*
 * Registers lifecycle callbacks on the Application held by ApplicationUtils, adding each Activity
 * when it is created and removing it when it is destroyed. The last entry is therefore the most
 * recently created live Activity. ApplicationUtils.setApplication must run before
 * startSupervision, or the registration fails on a null Application.
 */
package com.veltevio.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.veltevio.sdk.util.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live Activities, oldest first, so an Activity's level is its place in it.
 */
public class ActivityLifeCycleHelper {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void startSupervision() {
        sActivities.clear();
        ApplicationUtils.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove drops the first equal entry; each Activity is added only once, when it is
                // created.
                sActivities.remove(activity);
            }
        });
    }

    /**
     * The top live Activity, or null when none is open.
     */
    public static Activity getTopActivity() {
        // Top means most recently created, so an older Activity that comes back to the front still
        // ranks below newer live ones.
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }
}
