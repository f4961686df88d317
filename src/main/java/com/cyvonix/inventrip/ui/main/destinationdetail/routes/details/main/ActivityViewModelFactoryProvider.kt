/*
 * Hands a Fragment the default ViewModel factory of its host activity, read fresh on each call;
 * requireActivity throws if the fragment is not attached.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
