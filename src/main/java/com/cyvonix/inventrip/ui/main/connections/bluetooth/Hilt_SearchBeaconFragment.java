/*
 * Hilt base class for SearchBeaconFragment, built on BaseDialogFragment. It creates the fragment's
 * Hilt component on first use and injects the fragment a single time on attach. It also wraps the
 * context and layout inflater so that both carry that component. The wrapped context must exist
 * before injection, so each onAttach calls createComponentContext() first. A check in
 * onAttach(Activity) rejects reattaching to a different activity. View models are resolved through
 * Hilt's fragment factory layered over the inherited default.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchBeaconFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because componentManager() reads it outside the lock. Without it, another thread
   * could see a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). The flag is set to true before the call, so a second onAttach overload does
   * not inject the same fields again.
   */
  private boolean injected = false;

  /**
   * Cached from the host context when the wrapper is first built. It decides whether getContext()
   * may return the wrapper once the fragment is detached.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper is created once and then kept, so attaching to a new activity would leave it
    // tied to the old one. In that case this throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    // Either overload may run first; only the first one to reach this check injects.
    if (!injected) {
      injected = true;
      SearchBeaconFragment_GeneratedInjector injector = (SearchBeaconFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    if (!injected) {
      injected = true;
      SearchBeaconFragment_GeneratedInjector injector = (SearchBeaconFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  public Hilt_SearchBeaconFragment(Function1<LayoutInflater, VB> bindingInflater) {
    // Passes the fixed flags true and false to BaseDialogFragment along with the binding inflater.
    // Their meaning is defined by BaseDialogFragment.
    super(true, false, bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Fast path without locking once a manager exists. The repeated check under
    // componentManagerLock ensures only one FragmentComponentManager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void createComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; every later call returns
    // without doing anything.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Reports null when the fragment has no host context, unless the fix flag is disabled.
    // Otherwise it returns the Hilt wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that Hilt-bound view models are created through injection and
    // all others fall through to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a Hilt wrapper context, so views inflated for this dialog can get injected
    // dependencies from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
