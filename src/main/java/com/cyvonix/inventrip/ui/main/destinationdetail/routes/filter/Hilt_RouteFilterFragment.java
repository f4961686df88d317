/*
 * Hilt base for RouteFilterFragment on top of BaseDialogFragment. componentManager lazily builds
 * one FragmentComponentManager per fragment. onAttach first wraps the host context through
 * ensureComponentContext, then runs the injector once under the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach the fragment's
 * component. getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment
 * factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter;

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

public abstract class Hilt_RouteFilterFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped on the first attach; a later reattach skips injection, so fields are not injected
   * twice.
   */
  private boolean injected = false;

  /**
   * Forwards the binding function to BaseDialogFragment together with two fixed true flags.
   */
  public Hilt_RouteFilterFragment(Function1 function) {
    super(true, true, function);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer null check avoids the lock after creation. The inner check
   * stops two threads that both saw null from creating two managers.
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
   * Only the first call does work. Once componentContext is set, the flag read alongside it also
   * stays fixed from that first attach.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. Unless the flag turns this off, null is returned
    // instead of the wrapper cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * When true, getContext keeps returning the cached wrapper even after the fragment is detached.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads can run during one attach, and this guard keeps injection to one
    // run.
    if (!injected) {
      injected = true;
      // The cast requires the component from the manager to implement
      // RouteFilterFragment_GeneratedInjector; otherwise it fails with ClassCastException.
      RouteFilterFragment_GeneratedInjector injector = (RouteFilterFragment_GeneratedInjector) generatedComponent();
      injector.injectRouteFilterFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a wrapper already exists for another activity. For example, a fragment attached to
    // activity A and later to activity B fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      RouteFilterFragment_GeneratedInjector injector = (RouteFilterFragment_GeneratedInjector) generatedComponent();
      injector.injectRouteFilterFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views inflated by this fragment can resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
