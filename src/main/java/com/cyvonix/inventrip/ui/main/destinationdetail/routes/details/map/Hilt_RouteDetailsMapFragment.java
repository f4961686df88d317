/*
 * Base class for the route map fragment that injects dependencies on first attach and hands out a
 * context wrapped by a fragment component manager. Both onAttach overloads build the wrapper
 * first, then inject once, guarded by the injected flag. The component manager is created lazily
 * under double-checked locking, and generatedComponent delegates to it. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through that component
 * machinery.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map;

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

public abstract class Hilt_RouteDetailsMapFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the double-checked lock in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is set before inject() runs, so a second onAttach call, or the other overload, never
   * injects twice.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_RouteDetailsMapFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsMapFragment_GeneratedInjector injector = (RouteDetailsMapFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Rejects re-attachment to a different activity. The first attach passes because no wrapper
    // exists yet, while later attaches must resolve to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsMapFragment_GeneratedInjector injector = (RouteDetailsMapFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once, so later calls keep the first context even after the
      // fragment detaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached, super.getContext() is null and null is returned. The stale wrapper comes back
    // instead only when the fix flag reports it is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapper tied to this fragment, so views inflated here use
    // the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory to Hilt's fragment factory, which is then used to build this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
