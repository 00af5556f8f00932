package com.agg.h5game;

import com.valtevik.sdk.utils.appmanager.AppConfig;
import com.valtevik.sdk.utils.appmanager.HookApplication;

/**
 * Base of the SDK's Application. It hosts no Applications of its own; a game's Application that
 * extends it overrides addApplications to register its own.
 */
public class AggH5GameApplication extends HookApplication {

    @Override
    public void addApplications(AppConfig config) {
    }
}
