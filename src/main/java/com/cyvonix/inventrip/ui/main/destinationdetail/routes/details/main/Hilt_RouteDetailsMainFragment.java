/*
 * Base class for a plain Fragment that gives it a Hilt component and runs injection once on
 * attach. Both onAttach overloads wrap the host context, build the component through a lazily
 * created FragmentComponentManager and call inject, guarded by one shared flag. getContext and
 * onGetLayoutInflater return the wrapped context, and the view model factory goes through Hilt.
 * Unlike the other overloads, onAttach(Context) is not final here, so a subclass that overrides it
 * must call super or injection never happens.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RouteDetailsMainFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before inject runs, so a repeated attach through either overload does not inject
   * again.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsMainFragment_GeneratedInjector injector = (RouteDetailsMainFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Allows the first attach, when no wrapper exists yet, and afterwards only the same activity
    // the wrapper was built from.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RouteDetailsMainFragment_GeneratedInjector injector = (RouteDetailsMainFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Volatile read first, then a locked re-check, so concurrent callers share one manager.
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
    // Returns null while detached, unless FragmentGetContextFix reports the fix disabled, in which
    // case the cached wrapper is kept.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once from the host context, so initComponentContext must follow super.onAttach to
      // see a non-null context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so they are tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
