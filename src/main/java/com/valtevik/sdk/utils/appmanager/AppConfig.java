package com.valtevik.sdk.utils.appmanager;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application classes that a host registers in addApplications; a new config is the one that
 * ApplicationManager runs.
 */
public class AppConfig {
    final List<Class<? extends Application>> mApplications = new ArrayList<>();

    public AppConfig() {
        ApplicationManager.sConfig = this;
    }

    public AppConfig addApplication(Class<? extends Application> application) {
        mApplications.add(application);
        return this;
    }
}
