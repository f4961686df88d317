/*
 * Returns the ViewModelStore of the owner behind the Lazy, resolving that owner only on the first
 * call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
