/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's own default factory when
 * it exposes one, otherwise the fragment's default factory, so a plain ViewModelStoreOwner still
 * gets a working factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProvider(private val fragment: Fragment,
                                             private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
