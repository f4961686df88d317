/*
 * Makes QrScanActivity injectable while keeping BaseActivity's view-binding setup. The constructor
 * passes the binding function up to BaseActivity, then registers a listener that injects once a
 * context is available, using a lazily created ActivityComponentManager. onCreate binds a
 * SavedStateHandleHolder to the creation extras when the Application is a Hilt component holder,
 * onDestroy clears it, and the default ViewModel factory is wrapped for Hilt.
 */
package com.cyvonix.inventrip.ui.main.connections.qr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_QrScanActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * function1 maps a LayoutInflater to the VB binding and goes to BaseActivity unchanged. The
   * listener is registered after super because Java requires the super call to come first.
   */
  public Hilt_QrScanActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
    super(function1);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectQrScanActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the check
    // inside the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void injectQrScanActivity() {
    if (!injected) {
      // The flag is set before the injector call, so repeated context callbacks inject at most
      // once, and a throw is not retried.
      injected = true;
      QrScanActivity_GeneratedInjector injector = (QrScanActivity_GeneratedInjector) generatedComponent();
      injector.injectQrScanActivity();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // When the Application is not a Hilt component holder, savedStateHandleHolder stays null and
    // onDestroy's null check skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
