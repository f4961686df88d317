/*
 * Chooses the factory that creates view models for a fragment, and resolves the owner lazily only
 * when invoked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider<T : Fragment>(
    private val fragment: T,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner implementing HasDefaultViewModelProviderFactory supplies the factory; otherwise
        // the fragment's own default factory is used, so the result is never null.
        val extraFactory = when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }
        return extraFactory ?: fragment.defaultViewModelProviderFactory
    }
}
