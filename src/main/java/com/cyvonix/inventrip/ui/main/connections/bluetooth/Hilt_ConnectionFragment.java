/*
 * Hilt base class for ConnectionFragment. It lazily creates the fragment's Hilt component, injects
 * the fragment once when it first attaches, and hands out a context and a layout inflater wrapped
 * around that component. onAttach builds the wrapped context before injecting, so getContext() and
 * onGetLayoutInflater() return component-aware objects after that point. View models come from
 * Hilt's fragment factory, layered over BaseFragment's default factory.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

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

public abstract class Hilt_ConnectionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in componentManager() shows a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject() runs, so injection happens at most once per fragment instance even though
   * both onAttach overloads can trigger it.
   */
  private boolean injected = false;

  /**
   * Read from the host context once, when the wrapper is created. When true, getContext() keeps
   * returning the cached wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    // Whichever onAttach overload runs first does the injection; this flag makes the other one
    // skip it.
    if (!injected) {
      injected = true;
      ConnectionFragment_GeneratedInjector injector = (ConnectionFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity. The
    // cached wrapper and component would otherwise still point at the old activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    if (!injected) {
      injected = true;
      ConnectionFragment_GeneratedInjector injector = (ConnectionFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  /**
   * Hands the view-binding inflater straight to BaseFragment; this class adds nothing to
   * construction.
   */
  public Hilt_ConnectionFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips the lock once a manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void createComponentContext() {
    // Runs only once per instance. Later attaches reuse the first wrapper, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached this returns null, like the platform getContext(). The
    // exception is when the fix flag is disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models that have Hilt bindings be built by injection, with the superclass factory
    // as the fallback for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
