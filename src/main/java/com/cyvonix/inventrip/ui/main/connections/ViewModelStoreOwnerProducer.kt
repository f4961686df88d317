/*
 * Forwards each call to the wrapped producer, so nothing is cached between calls.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()

}
