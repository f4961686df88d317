/*
 * Base fragment that connects a ViewBinding-based fragment to Hilt. On attach it wraps the host
 * context, builds the fragment's component through FragmentComponentManager and runs injection
 * once. The wrapped context is returned from getContext and used for layout inflation, and the
 * default view model factory is routed through Hilt, so anything inflated or created from this
 * fragment can reach the component. The injected flag and the lazily built manager are shared by
 * both onAttach overloads, and initComponentContext must run after super.onAttach because it reads
 * super.getContext().
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details;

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

public abstract class Hilt_RouteDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before inject runs, so a later onAttach call through either overload never injects
   * a second time.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_RouteDetailsFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsFragment_GeneratedInjector injector = (RouteDetailsFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a re-attach to a different activity: once a wrapper exists, its activity must be the
    // one now passed in, while the first attach has no wrapper and always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsFragment_GeneratedInjector injector = (RouteDetailsFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock on the fast path and
    // re-checked under the lock, so only one manager is ever created.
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
    // With no host context and the flag false, returns null like a plain fragment instead of the
    // cached wrapper; when FragmentGetContextFix reports the fix disabled, the wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first call, together with building the wrapper, so the flag stays fixed
      // for the fragment's lifetime.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper context so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
