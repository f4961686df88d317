/*
 * Returns the view-model store of the lazily resolved owner, which resolves the owner on the first
 * call.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class PlacesFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<Any> {
    override fun invoke(): Any = ownerDelegate.value.viewModelStore
}
