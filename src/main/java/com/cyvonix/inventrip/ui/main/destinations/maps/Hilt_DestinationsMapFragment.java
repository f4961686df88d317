/*
 * Adds Hilt injection to a map fragment built on BaseFragment. On attach it builds a context
 * wrapper bound to the fragment's component and injects once through the entry point interface.
 * getContext and onGetLayoutInflater return component-bound contexts, so the fragment and the
 * views it inflates use one component. The component manager is created lazily under a lock, and
 * the default ViewModel factory goes through Hilt.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps;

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

/** Generated base class for {@code com.cyvonix.inventrip.ui.main.destinations.maps.DestinationsMapFragment}. */
public abstract class Hilt_DestinationsMapFragment<VB extends ViewBinding> extends BaseFragment<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Built at most once and returned from getContext; null until first attach or the first
   * getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so threads that skip the lock in componentManager still see a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second onAttach overload or a later reattach does not inject again.
   */
  private boolean injected = false;

  /**
   * When true, getContext keeps returning the wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  public Hilt_DestinationsMapFragment(Function1<? super LayoutInflater, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public final Context getContext() {
    // Until createComponentContext runs, the flag is false, so a fragment with no host context
    // yields null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    if (!injected) {
      injected = true;
      // Works only if the component implements this fragment's entry point interface.
      DestinationsMapFragment_GeneratedInjector injector = (DestinationsMapFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws if the existing wrapper belongs to a different activity, as happens when a retained
    // fragment is reattached after its activity is recreated.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    createComponentContext();
    if (!injected) {
      injected = true;
      DestinationsMapFragment_GeneratedInjector injector = (DestinationsMapFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the component-bound wrapper instead of the host's
    // plain context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void createComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; later calls change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
    // check prevents two managers when threads race.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to Hilt's fragment factory so injected ViewModels
    // come from the default provider.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
