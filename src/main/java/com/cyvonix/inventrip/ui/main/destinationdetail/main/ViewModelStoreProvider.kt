/*
 * Returns the view model store of the owner, which the Lazy resolves on first access and reuses
 * afterwards.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
