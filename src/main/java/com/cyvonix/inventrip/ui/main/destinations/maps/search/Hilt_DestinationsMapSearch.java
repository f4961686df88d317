/*
 * Adds Hilt injection to DestinationsMapSearch on top of BaseDialogFragment. Either onAttach
 * overload builds the component context once and calls the injector entry point. The component
 * manager is made lazily and then reused. getContext, layout inflation and the default view-model
 * factory all go through the same fragment component.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_DestinationsMapSearch<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built; it decides whether getContext
   * returns null after the fragment loses its context.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Set before inject, so a later onAttach call through either overload never injects twice.
    if (!injected) {
      injected = true;
      DestinationsMapSearch_GeneratedInjector injector = (DestinationsMapSearch_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when the wrapper belongs to a different activity, as happens if one fragment instance
    // is retained and reattached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      DestinationsMapSearch_GeneratedInjector injector = (DestinationsMapSearch_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  public Hilt_DestinationsMapSearch(Function1<LayoutInflater, ? extends VB> bindingInflater) {
    // Passes two fixed true flags to BaseDialogFragment along with the caller's binding inflater.
    super(true, true, bindingInflater);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // inner null check keeps racing threads to one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached fragment gets null rather than the stale wrapper; with the
    // fix disabled, the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper tied to this fragment, so views inflated from its layouts
    // see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
