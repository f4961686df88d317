/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.ViewModelStoreOwner

class PlacesFragmentViewModelsDefault2(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
