/*
 * Hilt base for RouteListFragment on top of BaseFragment. A FragmentComponentManager is created
 * lazily and only once. onAttach wraps the host context before running the injector a single time,
 * tracked by injected. getContext and the cloned layout inflater expose that wrapped context to
 * the component, and view models are obtained through Hilt's fragment factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list;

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

public abstract class Hilt_RouteListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile pairs with the locked re-check in componentManager so other threads never see a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first attach so a detach and reattach does not inject fields again.
   */
  private boolean injected = false;

  /**
   * Only the binding function is forwarded; BaseFragment receives no extra flags.
   */
  public Hilt_RouteListFragment(Function1 function) {
    super(function);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The first unlocked check skips synchronization once the manager exists. The second check under
   * the lock keeps two racing threads from each creating a manager.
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

  /**
   * Only the first call creates the wrapper and reads the flag from the then-current host context;
   * later calls return at once.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, rather than the wrapper kept from a previous attach, unless the
    // flag disables this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * When true, a detached fragment still gets the cached wrapper from getContext.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Guards against a second injection when both onAttach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      // A ClassCastException follows if the fragment component does not implement
      // RouteListFragment_GeneratedInjector.
      RouteListFragment_GeneratedInjector injector = (RouteListFragment_GeneratedInjector) generatedComponent();
      injector.injectRouteListFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects an attach to a different activity than the one already wrapped, such as a fragment
    // moved from activity A to activity B.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      RouteListFragment_GeneratedInjector injector = (RouteListFragment_GeneratedInjector) generatedComponent();
      injector.injectRouteListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets inflated views reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, which is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
