/*
 * Makes NfcScanActivity injectable. A listener registered in the constructor runs injection once
 * ComponentActivity reports its context available, and the ActivityComponentManager is created
 * lazily on first use. onCreate binds a SavedStateHandleHolder to the creation extras when the
 * Application is a Hilt component holder, onDestroy clears it, and the default ViewModel factory
 * is wrapped for Hilt.
 */
package com.cyvonix.inventrip.ui.main.connections.nfc;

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

public abstract class Hilt_NfcScanActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager() call under double-checked locking. Because the field
   * is volatile, other threads see the fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so if injection throws it is not tried again on a later call.
   */
  private boolean injected = false;

  public Hilt_NfcScanActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectNfcScanActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void injectNfcScanActivity() {
    if (!injected) {
      injected = true;
      NfcScanActivity_GeneratedInjector injector = (NfcScanActivity_GeneratedInjector) generatedComponent();
      injector.injectNfcScanActivity();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The holder is fetched only when the Application holds a Hilt component. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory instead of replacing it, so that factory is still
    // passed along.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
