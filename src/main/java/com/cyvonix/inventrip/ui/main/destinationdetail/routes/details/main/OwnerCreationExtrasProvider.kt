/*
 * Picks the CreationExtras used when building a ViewModel for an owner that is resolved lazily on
 * the first call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null
        
        // 1) user provided extras take precedence
        extrasProducer?.let { return it() }
        // 2) if owner is a component, use its default extras
        val owner = ownerDelegate.value
        // Owners that expose default factory settings supply their own extras; any other
        // ViewModelStoreOwner gets CreationExtras.Empty, so the factory receives no extra
        // arguments.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
