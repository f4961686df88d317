/*
 * Connects DestinationDetailsInnerMapFragment to a Hilt fragment component on top of BaseFragment.
 * Attaching wraps the host context, lazily builds a FragmentComponentManager under a lock, casts
 * its component to DestinationDetailsInnerMapFragment_GeneratedInjector and injects once.
 * getContext and the cloned layout inflater both hand out that wrapper, and default ViewModel
 * creation is routed through Hilt's fragment factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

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

public abstract class Hilt_DestinationDetailsInnerMapFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never cleared; onAttach(Activity) compares its Activity with any later
   * one.
   */
  private ContextWrapper componentContext;

  /**
   * When false, getContext returns null whenever the fragment has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so an unlocked read sees the manager only once it is fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since AndroidX onAttach(Context) also calls
   * onAttach(Activity).
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    if (!injected) {
      injected = true;
      // The cast is valid because that entry point is installed in FragmentComponent.
      DestinationDetailsInnerMapFragment_GeneratedInjector injector = (DestinationDetailsInnerMapFragment_GeneratedInjector) generatedComponent();
      injector.injectDestinationDetailsInnerMapFragment();
    }
  }

  /**
   * Checks that the fragment is not attached again to a different activity than the one its
   * component context was created for.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means first attach, and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachComponentContext();
    if (!injected) {
      injected = true;
      DestinationDetailsInnerMapFragment_GeneratedInjector injector = (DestinationDetailsInnerMapFragment_GeneratedInjector) generatedComponent();
      injector.injectDestinationDetailsInnerMapFragment();
    }
  }

  public Hilt_DestinationDetailsInnerMapFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock so racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Mirrors componentManager(), letting either be called first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null and this returns null unless the fix is
    // disabled, in which case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper for this fragment, so inflated views see it.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void attachComponentContext() {
    // Later calls are no-ops, keeping the first wrapper and flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
