/*
 * Base for OnBoardingActivity that connects dependency injection to the activity lifecycle. The
 * constructor registers a context listener that calls inject(). inject() takes the component from
 * the lazily built componentManager(), casts it to the entry point and injects only once.
 * ViewModel lookups go through the activity component via the wrapped default factory. onCreate
 * and onDestroy set up and release the saved-state holder.
 */
package com.cyvonix.inventrip.ui.wizard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_OnBoardingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() gives other threads a fully
   * built manager, never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OnBoardingActivity(Function1 function) {
    super(function);
    // Registered before any context exists. The cast to OnBoardingActivity throws
    // ClassCastException if a different subclass extends this base.
    addOnContextAvailableListener(new Hilt_OnBoardingActivity$1((OnBoardingActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to getActivityFactory as the delegate, so ViewModels are
    // created with the activity component's bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

  public final void inject() {
    // Setting the flag first makes any later call a no-op, so fields are never injected twice.
    if (!injected) {
      injected = true;
      OnBoardingActivity_GeneratedInjector injector = (OnBoardingActivity_GeneratedInjector) generatedComponent();
      injector.injectOnBoardingActivity();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a component. Otherwise the field stays
    // null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is filled with this activity's default ViewModel creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
