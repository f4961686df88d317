/*
 * Gives PlacesFragment Hilt injection on top of BaseFragment. The first onAttach, through either
 * overload, builds the component context and calls the injector. The component manager is created
 * on demand and reused. Context lookups, layout inflation and the default view-model factory are
 * all routed through that fragment component.
 */
package com.cyvonix.inventrip.ui.main.places;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.inventrip.ui.main.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_PlacesFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Taken from the host context when the wrapper is built; when false, getContext returns null
   * once the fragment has no context.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag flips before inject runs, so a repeat attach through either overload skips
    // injection.
    if (!injected) {
      injected = true;
      PlacesFragment_GeneratedInjector injector = (PlacesFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A reattach is only allowed to the activity the wrapper was made for; any other activity
    // fails this check with an IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PlacesFragment_GeneratedInjector injector = (PlacesFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  public Hilt_PlacesFragment(Function1<LayoutInflater, ? extends VB> bindingInflater) {
    // Unlike the dialog base, BaseFragment receives only the binding inflater.
    super(bindingInflater);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public final GeneratedComponentManager componentManager() {
    // Volatile read first, and the lock is taken only while the manager is still null; the inner
    // check keeps racing threads to one instance.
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
    // Returns null for a detached fragment unless the fix is disabled, in which case the wrapper
    // is returned even without a base context.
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
    // Inflated views receive a context wrapped around this fragment, which gives them access to
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
