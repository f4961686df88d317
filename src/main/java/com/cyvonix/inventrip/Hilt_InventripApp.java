/*
 * Base application class that owns the app-wide dependency component and injects the application
 * once at startup. A component manager holds the singleton component, built through the supplier
 * below with this application as its context module. onCreate casts that component to the
 * application's injector and calls it before the framework's onCreate runs.
 */
package com.cyvonix.inventrip;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InventripApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier to build the root component and keeps the result, so
     * generatedComponent returns one shared instance.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public final Object get() {
            DaggerInventripApp_HiltComponents_SingletonC.Builder builder = new DaggerInventripApp_HiltComponents_SingletonC.Builder(0);
            builder.applicationContextModule(new ApplicationContextModule(Hilt_InventripApp.this));
            return builder.build();
        }
    });
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag limits injection to a single run if onCreate is entered again.
        if (!this.injected) {
            this.injected = true;
            InventripApp_GeneratedInjector injector = (InventripApp_GeneratedInjector) generatedComponent();
            injector.inject();
        }
        super.onCreate();
    }
}
