/*
 * Exposes the fragment from a FragmentProvider as a ViewModelStoreOwner; the cast holds because
 * every androidx Fragment implements that interface.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val ownerProducer: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
