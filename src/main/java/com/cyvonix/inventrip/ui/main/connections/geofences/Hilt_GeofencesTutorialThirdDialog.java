/*
 * Base class for GeofencesTutorialThirdDialog that links the dialog to Hilt's fragment component.
 * On attach it wraps the host context in a component-aware ContextWrapper, checks that the
 * fragment was not reattached to a different activity, and runs injection once. After that,
 * getContext and the layout inflater hand out the wrapped context. View models come from Hilt's
 * fragment factory, layered over the default one.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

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

public abstract class Hilt_GeofencesTutorialThirdDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock;

  private boolean injected;

  public Hilt_GeofencesTutorialThirdDialog(Function1<? super LayoutInflater, ? extends VB> init) {
    // Passes true, false and the binding inflater to BaseDialogFragment. That class decides what
    // the two flags mean.
    super(true, false, init);
    componentManagerLock = new Object();
    injected = false;
  }

  /**
   * Returns the generated component used to inject dependencies.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  /**
   * Builds the wrapper only the first time. Later calls keep it, and the get-context-fix flag is
   * read from the same context at that moment.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the new activity must be the one it was built for. Otherwise
    // injected objects would stay tied to the old activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      GeofencesTutorialThirdDialog_GeneratedInjector injector = (GeofencesTutorialThirdDialog_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      GeofencesTutorialThirdDialog_GeneratedInjector injector = (GeofencesTutorialThirdDialog_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this dialog can
    // reach the fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null, and this returns null unless the fix is disabled.
    // If the fix is disabled, the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt view models be built with injected dependencies and falls back to the default
    // factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
