/*
 * Base class that connects a BaseFragment to Hilt. It lazily creates one FragmentComponentManager
 * per fragment, wraps the host context so that getContext() and the layout inflater return
 * Hilt-aware wrappers, and on attach casts the component to ConnectionsFragment_GeneratedInjector
 * and calls inject(). The injected flag is shared by both onAttach overloads so injection runs
 * only once per instance, and the cached componentContext ties the fragment to the first activity
 * it was attached to.
 */
package com.cyvonix.inventrip.ui.main.connections;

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

public abstract class Hilt_ConnectionsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private boolean disableGetContextFix;

    public Hilt_ConnectionsFragment(Function1 bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless a wrapper built earlier read
        // the fix as disabled, in which case the cached wrapper is returned even after detachment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        // A second attach to a different activity than the one behind the cached wrapper makes
        // checkState throw IllegalStateException; a first attach, with no wrapper yet, always
        // passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Setting the flag before inject() keeps injection to one call even when both onAttach
        // overloads run for the same attach.
        if (!this.injected) {
            this.injected = true;
            ConnectionsFragment_GeneratedInjector injector = (ConnectionsFragment_GeneratedInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConnectionsFragment_GeneratedInjector injector = (ConnectionsFragment_GeneratedInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper bound to this fragment, so views inflated through it get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
