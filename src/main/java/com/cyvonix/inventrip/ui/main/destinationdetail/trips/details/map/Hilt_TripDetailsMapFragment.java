/*
 * Adds dependency injection to a view-binding fragment. On first attach it wraps the host context,
 * gets the fragment's component through a lazily built FragmentComponentManager, and asks that
 * component to inject the fragment exactly once. getContext, onGetLayoutInflater and the default
 * view model factory then hand out the wrapped context or component-aware objects, so inflated
 * views and view models see the same component. Each onAttach overload calls
 * ensureComponentContext before anything reads componentContext.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_TripDetailsMapFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Captured once alongside componentContext. While it is false, getContext returns null whenever
   * the fragment has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards injection, so a second attach, or both onAttach overloads running for one attach,
   * inject only once.
   */
  private boolean injected = false;

  /**
   * Called when the Fragment is attached to its host. This is called after the Fragment is added to
   * its fragment manager.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TripDetailsMapFragment_GeneratedInjector injector = (TripDetailsMapFragment_GeneratedInjector) this.generatedComponent();
      injector.injectTripDetailsMapFragment();
    }
  }

  /**
   * Called when the Fragment is attached to its host. This is called after the Fragment is added to
   * its fragment manager.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper here means an earlier attach happened. The check fails if that wrapper's
    // activity differs from the new one, as when a fragment instance outlives its activity.
    Context contextThatForcedFragmentInitialization = componentContext;
    boolean fragmentContextWasSet = contextThatForcedFragmentInitialization == null
        || FragmentComponentManager.findActivity(contextThatForcedFragmentInitialization) == activity;
    Preconditions.checkState(fragmentContextWasSet,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TripDetailsMapFragment_GeneratedInjector injector = (TripDetailsMapFragment_GeneratedInjector) this.generatedComponent();
      injector.injectTripDetailsMapFragment();
    }
  }

  public Hilt_TripDetailsMapFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unsynchronized read is the fast path, and the second null check
   * inside the lock stops two threads from each creating a manager.
   */
  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Both values are fixed from the base context seen on the first call. Later calls keep them
      // even if the base context changes.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's usual factory so that view models known to the component are built
    // through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so that views inflated from it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
