/*
 * Produces CreationExtras for a ViewModel lookup from a lazily resolved owner. The owner is read
 * only when invoke runs.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // Falls back in order: its own producer, then the owner's default extras if the owner has
        // a default factory, then CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
