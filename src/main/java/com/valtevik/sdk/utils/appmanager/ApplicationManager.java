/*
 * Keeps the host Application and the config that AppConfig's constructor sets, creates the
 * registered classes by reflection, and passes the host's lifecycle calls on to them. The calls
 * must come in order: init first, then attachBaseContext, which needs sConfig and the host's base
 * context, then onCreate and onConfigurationChanged, which only reach the instances that
 * attachBaseContext added.
 */
package com.valtevik.sdk.utils.appmanager;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the Applications registered through AppConfig inside the host Application, passing each
 * step of the host on to them.
 */
public class ApplicationManager {
    /**
     * Each new AppConfig overwrites this, so the last one created is used; if it is still null,
     * attachBaseContext throws a NullPointerException, which the catch there does not handle.
     */
    static AppConfig sConfig;
    private static Application sHost;
    private static final List<Application> sApplications = new ArrayList<>();

    public static void init(Application host) {
        sHost = host;
        sApplications.clear();
    }

    /**
     * Creates each registered Application once and attaches it to the host's base context.
     */
    public static void attachBaseContext() {
        try {
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            for (Class<? extends Application> cls : sConfig.mApplications) {
                // Each class needs a no-argument constructor; the first failure ends the loop, and
                // any instances already added stay in the list.
                Application application = cls.getDeclaredConstructor().newInstance();
                attach.invoke(application, sHost.getBaseContext());
                sApplications.add(application);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start a hosted Application", e);
        }
    }

    public static void onCreate() {
        for (Application application : sApplications) {
            application.onCreate();
        }
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        for (Application application : sApplications) {
            application.onConfigurationChanged(newConfig);
        }
    }
}
