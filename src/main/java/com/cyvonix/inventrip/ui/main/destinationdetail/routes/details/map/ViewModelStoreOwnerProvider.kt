/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. A null result or one
 * that is not an owner throws at the cast.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
