/*
 * Base for LanguageSelectionFragment that injects dependencies on attach and gives the fragment a
 * component-aware context. Both onAttach overloads build the context wrapper once and inject once,
 * guarded by a shared flag. generatedComponent() and componentManager() create the same
 * FragmentComponentManager lazily under one lock. getContext(), the layout inflater and the
 * ViewModel factory all use the wrapper or the component, so views and ViewModels see injected
 * bindings.
 */
package com.cyvonix.inventrip.ui.wizard.languageselection;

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

public abstract class Hilt_LanguageSelectionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once by initializeComponentContext() and returned by
   * getContext() afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context. When true, getContext() keeps returning the old wrapper even after
   * super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LanguageSelectionFragment(Function1 function) {
    super(function);
  }

  @Override
  public final Object generatedComponent() {
    // Uses the same double-checked creation as componentManager(), so either method can run first
    // and both end up with one shared manager.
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
    // With no host context and the fix enabled, this returns null, as a detached fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  // Inject.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads reach this block, and the shared flag means only the first one to
    // run injects.
    if (!injected) {
      injected = true;
      LanguageSelectionFragment_GeneratedInjector injector = (LanguageSelectionFragment_GeneratedInjector) this.generatedComponent();
      injector.injectLanguageSelectionFragment();
    }
  }

  // Bops Inflater to ensure it contains new ComponentContext
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes views inflated by this fragment use the component-aware wrapper
    // as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The wrapper is built only on the first attach. Later attaches reuse it, and
    // onAttach(Activity) checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with this message when an existing wrapper belongs to a different activity, for
    // example when a fragment instance is attached to a new activity. A null wrapper means first
    // attach and always passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      LanguageSelectionFragment_GeneratedInjector injector = (LanguageSelectionFragment_GeneratedInjector) this.generatedComponent();
      injector.injectLanguageSelectionFragment();
    }
  }
}
