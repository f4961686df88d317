/*
 * Supplies the creation extras used to build a view model, choosing in order: the held producer
 * when set, then the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Forces the lazy owner, so it is resolved here at the latest.
        val owner = ownerDelegate.value
        return when {
            extrasProducer != null -> extrasProducer.invoke()
            owner is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }

}
