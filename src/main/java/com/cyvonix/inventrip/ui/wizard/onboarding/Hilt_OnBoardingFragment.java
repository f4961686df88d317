/*
 * Base class that connects the onboarding fragment to Hilt injection. A fragment-scoped component
 * manager is created lazily on first use. The fragment's context and layout inflater are wrapped
 * so that lookups go through that component, and the default view-model factory is routed through
 * Hilt's fragment factory. Injection runs once, on the first onAttach call, after the component
 * context exists: the component is cast to OnBoardingFragment_GeneratedInjector and inject() is
 * called.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding;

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

public abstract class Hilt_OnBoardingFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Guards the one-time creation of componentManager; the field is volatile so the double-checked
   * lock in componentManager() publishes a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Whether the get context fix is disabled, read when the component context is created.
   */
  private boolean disableGetContextFix;

  /**
   * Set before inject() runs, so whichever onAttach overload runs first injects and the other does
   * not inject again.
   */
  private boolean injected = false;

  public Hilt_OnBoardingFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * The ContextWrapper for this fragment, created lazily from super.getContext().
   */
  private ContextWrapper componentContext;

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

  @Override
  public final Context getContext() {
    // Before attachment, super.getContext() is null and the flag is still false, so null is
    // returned instead of building a wrapper around no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper gives views inflated by this fragment a
    // context that reaches the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, when the wrapper is first built, so later changes have no
      // effect on getContext().
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      OnBoardingFragment_GeneratedInjector injector = (OnBoardingFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Rejects a later attach to an activity other than the one the existing component context
    // belongs to; the first attach passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      OnBoardingFragment_GeneratedInjector injector = (OnBoardingFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }
}
