/*
 * Base for SmallOnboardingActivity that links injection to the activity lifecycle. Its constructor
 * adds a context listener that calls inject(), and inject() injects once through the component
 * from componentManager(). That manager is created lazily under a lock.
 * getDefaultViewModelProviderFactory routes ViewModel creation through the component. onCreate
 * gives the saved-state holder its extras, and onDestroy clears it.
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

public abstract class Hilt_SmallOnboardingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created inside the synchronized block in componentManager() is
   * fully visible to threads reading it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SmallOnboardingActivity(Function1 function) {
    super(function);
    // Runs while the object is still being built. The cast to SmallOnboardingActivity fails for
    // any subclass that is not one.
    addOnContextAvailableListener(new Hilt_SmallOnboardingActivity$1((SmallOnboardingActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate that getActivityFactory wraps, so ViewModels
    // can receive component bindings.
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
    // Checking and setting the flag makes a second call return without injecting again.
    if (!injected) {
      injected = true;
      SmallOnboardingActivity_GeneratedInjector injector = (SmallOnboardingActivity_GeneratedInjector) generatedComponent();
      injector.injectSmallOnboardingActivity();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set only when the application provides a component. In every other case it
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder gets the default ViewModel creation extras from this activity.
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
