/*
 * Adds dependency injection to a view-binding dialog fragment. The first attach wraps the host
 * context, obtains the fragment's component from a lazily created FragmentComponentManager, and
 * injects the fragment once. The wrapped context is then returned by getContext, and a clone of
 * the layout inflater uses it. The default view model factory is routed through the component, so
 * views and view models resolve against the same component. ensureComponentContext has to run
 * before componentContext is read, so both attach callbacks call it first.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter;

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

public abstract class Hilt_TripFilterDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager built inside the lock in componentManager is seen fully
   * constructed by threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read together with componentContext on first use. While it stays false, getContext reports
   * null for a fragment that has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps injection to a single run per instance, even when both onAttach overloads fire or the
   * fragment is attached again.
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
      TripFilterDialogFragment_GeneratedInjector injector = (TripFilterDialogFragment_GeneratedInjector) this.generatedComponent();
      injector.injectTripFilterDialogFragment();
    }
  }

  /**
   * Called when the Fragment is attached to its host. This is called after the Fragment is added to
   * its fragment manager.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, an earlier attach created it. The state check fails when that
    // wrapper resolves to an activity other than the one now passed in.
    Context contextThatForcedFragmentInitialization = componentContext;
    boolean fragmentContextWasSet = contextThatForcedFragmentInitialization == null
        || FragmentComponentManager.findActivity(contextThatForcedFragmentInitialization) == activity;
    Preconditions.checkState(fragmentContextWasSet,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TripFilterDialogFragment_GeneratedInjector injector = (TripFilterDialogFragment_GeneratedInjector) this.generatedComponent();
      injector.injectTripFilterDialogFragment();
    }
  }

  public Hilt_TripFilterDialogFragment(Function1 bindingInflater) {
    // Passes two true flags, followed by the binding inflater, to BaseDialogFragment's
    // constructor.
    super(true, true, bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second, under the lock,
    // keeps racing threads from creating two managers.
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
      // Runs only while componentContext is null, so the wrapper and the flag come from the first
      // base context and are never refreshed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no base context and the fix flag is off. Otherwise
    // it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views it inflates can resolve
    // dependencies from this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
