/*
 * Returns the lazily resolved owner's ViewModelStore. The first invoke reads ownerDelegate.value,
 * so the owner must be resolvable by then.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
