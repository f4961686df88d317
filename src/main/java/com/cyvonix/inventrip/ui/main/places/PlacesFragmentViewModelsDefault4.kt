/*
 * Supplies creation extras for a view model in this order: an explicit extras producer first, then
 * the owner's default extras if it provides a default factory, and otherwise CreationExtras.Empty.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class PlacesFragmentViewModelsDefault4(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * This field is fixed to null, so invoke always falls through to the owner.
     */
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
