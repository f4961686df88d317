/*
 * Connects DestinationDetailFragment to a Hilt fragment component on top of BaseFragment. On
 * attach it wraps the host context, lazily creates a FragmentComponentManager, casts its component
 * to DestinationDetailFragment_GeneratedInjector and injects once. The same wrapper backs
 * getContext and the cloned layout inflater, and ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main;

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

public abstract class Hilt_DestinationDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once and never reset, so a later attach keeps it; onAttach(Activity) checks that it
   * still matches the new Activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so threads reading it outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * AndroidX onAttach(Context) forwards to onAttach(Activity), so both overloads run for one
   * attach; this flag limits injection to the first.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    if (!injected) {
      injected = true;
      // The cast holds because the entry point is installed in FragmentComponent.
      DestinationDetailFragment_GeneratedInjector injector = (DestinationDetailFragment_GeneratedInjector) generatedComponent();
      injector.injectDestinationDetailFragment();
    }
  }

  /**
   * Checks that the fragment is not attached again to a different activity than the one its
   * component context was created for.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on first attach, so the check passes.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachComponentContext();
    if (!injected) {
      injected = true;
      DestinationDetailFragment_GeneratedInjector injector = (DestinationDetailFragment_GeneratedInjector) generatedComponent();
      injector.injectDestinationDetailFragment();
    }
  }

  public Hilt_DestinationDetailFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second test inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Same lazy setup as componentManager(), so either can be called first.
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
    // Example: after detach super.getContext() is null, so unless the fix is disabled this returns
    // null rather than the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void attachComponentContext() {
    // Only the first call builds the wrapper and reads the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
