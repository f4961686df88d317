/*
 * The base class for EventListFragment that hooks it into Hilt. On attach it wraps the host
 * context in a component context, lazily creates one FragmentComponentManager, and runs injection
 * once through the entry-point interface. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups reach the fragment's component. The default view model factory is also
 * routed through Hilt. componentContext and injected are set on the first attach and shared by
 * both onAttach overloads.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.list;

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

public abstract class Hilt_EventListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * ensureComponentContext creates this wrapper once. It stays non-null after the first attach,
   * which is how onAttach(Activity) detects a reattach.
   */
  private ContextWrapper componentContext;

  /**
   * The field is volatile because componentManager uses double-checked locking. A thread that
   * skips the lock must still see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This value is read from the host context when the wrapper is built. When it is true,
   * getContext returns the stored wrapper even while the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * The flag is set before inject runs, so whichever onAttach overload runs first performs the
   * injection and the other one skips it.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext already returns it during inject.
    ensureComponentContext();
    // Inject if we were not injected in onAttach(Activity)
    if (!injected) {
      injected = true;
      EventListFragment_GeneratedInjector injector = (EventListFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // This check fails if the fragment was attached earlier to a different activity. On a first
    // attach componentContext is null, so the check passes.
    Preconditions.checkState(  componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,  "onAttach called multiple times with different Context! "  + "Hilt Fragments should not be retained."   );
    ensureComponentContext();
    // Inject if we were not injected in onAttach(Context)
    if (!injected) {
      injected = true;
      EventListFragment_GeneratedInjector injector = (EventListFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  public Hilt_EventListFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two racing threads from each creating a manager.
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
    // Returns null while the fragment has no host context, unless disableGetContextFix is true, in
    // which case the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if getContext is called before either onAttach has created it.
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory as the delegate to Hilt's fragment factory, so view models
    // are created through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that wraps it, so views inflated for this fragment get
    // the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are computed only on the first call, while componentContext is still null.
      // Later calls change neither, even if the host context changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
