/*
 * Base fragment that brings dependency injection into ProfileFragment. On attach it wraps the host
 * context, checks that the fragment was not moved to a different activity, and runs injection once
 * through the injector interface. The component manager is created lazily under double-checked
 * locking. getContext, the layout inflater and the default view-model factory are all routed
 * through the wrapped context or the fragment factory from DefaultViewModelFactories.
 */
package com.cyvonix.inventrip.ui.main.profile;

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

public abstract class Hilt_ProfileFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attachment.
   */
  private boolean injected = false;

  public Hilt_ProfileFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The outer check skips the lock once the manager is set. The inner check stops two racing
    // threads from each creating one.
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

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A context that was wrapped earlier must belong to this same activity, so attaching to a
    // different activity fails here.
    Preconditions.checkState(wrappedActivity == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) generatedComponent();
      injector.injectProfileFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) generatedComponent();
      injector.injectProfileFragment();
    }
  }

  @Override
  public final Context getContext() {
    // With no platform context and the fix flag off, null is returned instead of building a
    // wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag are computed once, on first need, from the context at that
      // moment, and are then reused.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated for this fragment see
    // this fragment's wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
