/*
 * Produces the CreationExtras used when a view model is built, and reads the owner lazily only
 * when invoked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // No extras producer is supplied, so the owner's defaults are always used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * With the producer null, an owner implementing HasDefaultViewModelProviderFactory supplies
     * its default extras, and any other owner gets CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: when (
        val owner = ownerDelegate.value
    ) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
