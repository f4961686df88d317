/*
 * Adds Hilt injection to a dialog fragment built on BaseDialogFragment. On attach it builds a
 * context wrapper bound to the fragment's component, then injects once through the entry point
 * interface. getContext and the layout inflater both hand out component-bound contexts, so lookups
 * from the fragment and from its inflated views reach the same component. The component manager is
 * created lazily under a lock. The default ViewModel factory is routed through Hilt so injected
 * ViewModels can be created.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist;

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

/** Generated base class for {@code com.cyvonix.inventrip.ui.main.destinations.filter.tourist.DestinationsFilterTourist}. */
public abstract class Hilt_DestinationsFilterTourist<VB extends ViewBinding> extends BaseDialogFragment<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Built at most once by createComponentContext and returned by getContext; stays null until the
   * first attach or getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for one attach, or when the fragment
   * attaches again later.
   */
  private boolean injected = false;

  /**
   * Set together with the wrapper; when true, getContext still returns the wrapper after
   * super.getContext has gone null on detach.
   */
  private boolean disableGetContextFix;

  public Hilt_DestinationsFilterTourist(Function1<? super LayoutInflater, ? extends VB> inflater) {
    super(true, true, inflater);
  }

  @Override
  public final Context getContext() {
    // Before attach the flag is still false, so a detached fragment returns null as the platform
    // contract expects.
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
      // The component is cast to this fragment's entry point, which works only if the component
      // implements that interface.
      DestinationsFilterTourist_GeneratedInjector injector = (DestinationsFilterTourist_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A retained fragment reattached to a new activity would keep a wrapper bound to the old one,
    // so checkState throws instead of mixing the two.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    createComponentContext();
    if (!injected) {
      injected = true;
      DestinationsFilterTourist_GeneratedInjector injector = (DestinationsFilterTourist_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-bound wrapper lets views inflated for this fragment
    // resolve against the same component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void createComponentContext() {
    // Runs once; later calls keep the first wrapper, so the context seen at first attach decides
    // it for the fragment's lifetime.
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
    // The unlocked read keeps the common path cheap; the second check inside the lock stops two
    // threads from each creating a manager.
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
    // Wraps the superclass's default factory with Hilt's fragment factory, so the default
    // ViewModelProvider can build injected ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
