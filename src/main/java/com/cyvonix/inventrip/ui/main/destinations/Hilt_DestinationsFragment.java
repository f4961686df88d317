/*
 * Base fragment that hooks a dependency-injection component into a BaseFragment subclass for
 * destinations. Attaching builds a context wrapper once and injects once, and the component
 * manager is created lazily under a lock. getContext, inflation and the default ViewModel factory
 * all go through that component, so the fragment's views and ViewModels share one component. The
 * Function1 passed to the constructor is forwarded unchanged to BaseFragment.
 */
package com.cyvonix.inventrip.ui.main.destinations;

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

public abstract class Hilt_DestinationsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach and kept for the fragment's life, so a second attach from a
    * different activity fails the state check.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // The injected flag stops a re-attach from injecting a second time.
      if (!this.injected) {
         this.injected = true;
         DestinationsFragment_GeneratedInjector injector = (DestinationsFragment_GeneratedInjector) this.generatedComponent();
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // A null wrapper means this is the first attach and counts as the same context; a cached
      // wrapper pointing at another activity sets sameContext to false.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         DestinationsFragment_GeneratedInjector injector = (DestinationsFragment_GeneratedInjector) this.generatedComponent();
         injector.inject();
      }
   }

   public Hilt_DestinationsFragment(Function1 function) {
      super(function);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final GeneratedComponentManager componentManager() {
      // The volatile read skips the lock once the manager exists, and the repeated null check
      // inside the lock keeps concurrent callers from building two managers.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Sampled when the wrapper is first built; when set, getContext returns the cached
         // wrapper even after detach.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // When detached, the base context is null and null is returned, unless the fix was disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned into a component-aware wrapper so views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels created through it can be supplied by the
      // injection component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
