/*
 * Presents the fragment from a ViewModelOwnerProvider as a ViewModelStoreOwner by calling that
 * provider on each invocation.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: ViewModelOwnerProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
