/*
 * Gives the destinations filter dialog its Hilt wiring on top of BaseDialogFragment. A lazily
 * built FragmentComponentManager supplies the component, and the first onAttach casts it to the
 * generated injector and calls inject(). getContext and onGetLayoutInflater hand out a context
 * wrapper bound to this dialog, which ensureComponentContext creates once from the superclass
 * context. The default ViewModel factory is wrapped by Hilt's, and the constructor forwards two
 * true flags and the binding inflater to the base class.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter;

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

public abstract class Hilt_DestinationsFilter<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Starts false and is only set inside ensureComponentContext, so it can be true only after
     * componentContext exists.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens at most once per instance.
     */
    private boolean injected = false;

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating one.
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
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is reported instead of a stale wrapper.
        // When the fix is disabled, the cached wrapper is returned, because that flag can only be
        // true once the wrapper was made.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads can run for a single attach, so this flag keeps inject() to one call.
        if (!this.injected) {
            this.injected = true;
            DestinationsFilter_GeneratedInjector injector = (DestinationsFilter_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails the check and throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            DestinationsFilter_GeneratedInjector injector = (DestinationsFilter_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this dialog receive a context wrapper bound to
        // it rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() because the overridden getContext() calls back into this
            // method and would recurse while the wrapper is still null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory built around the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_DestinationsFilter(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(true, true, function1);
    }
}
