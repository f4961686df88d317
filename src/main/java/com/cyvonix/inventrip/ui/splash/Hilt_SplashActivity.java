/*
 * Connects SplashActivity to Hilt. The constructor registers a listener that triggers injection
 * once a context is available, and the component manager is created lazily the first time it is
 * needed. onCreate fetches a saved-state handle holder, which onDestroy clears. View models
 * requested from this activity go through Hilt's activity factory.
 */
package com.cyvonix.inventrip.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        // Registered in the constructor so injection runs as soon as the activity has a context,
        // during creation and before subclass code in onCreate uses injected members.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    final ActivityComponentManager activityComponentManager = this.componentManager = new ActivityComponentManager(this);
                    return activityComponentManager;
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // The flag makes repeated calls do nothing, so injection happens at most once per activity
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Because the component from generatedComponent is cast to the injector interface, the
            // component must implement SplashActivity_GeneratedInjector or this cast throws.
            final SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) this.generatedComponent();
            final SplashActivity activity = (SplashActivity) UnsafeCasts.<SplashActivity>unsafeCast((Object) this);
            injector.injectSplashActivity();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The saved state holder is only wired up when the application hosts a Hilt component.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHandleHolder savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default view-model creation extras so it
            // can still be used.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field stays null when onCreate skipped setup for a non-Hilt application, hence the
        // null check before clearing.
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory as the delegate to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
