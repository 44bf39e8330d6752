/*
 * Supplies DarkModeApp with its dependency graph. The manager holds a supplier and builds the
 * singleton component from it on first use, with a module that wraps this application as its
 * context. generatedComponent() returns that one component, and onCreate uses it to inject
 * DarkModeApp's fields ahead of Application.onCreate.
 */
package com.evnero.dark_mode;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate for DarkModeApp: builds the singleton component with the
 * application context module and injects the application before its onCreate.
 */
public abstract class Hilt_DarkModeApp extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerDarkModeApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_DarkModeApp.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The cast holds only if the component implements DarkModeApp_GeneratedInjector; unsafeCast
     * lets this abstract base pass itself off as the DarkModeApp subclass.
     */
    @Override
    public void onCreate() {
        ((DarkModeApp_GeneratedInjector) generatedComponent()).injectDarkModeApp(UnsafeCasts.<DarkModeApp>unsafeCast(this));
        super.onCreate();
    }
}
