/*
 * Supplies a ViewModelProvider.Factory on each call by passing the fragment and a descriptive
 * string to MapFragmentUtils.activityViewModelFactory. Nothing is cached, so every invocation asks
 * again.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.MapFragmentUtils

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return MapFragmentUtils.activityViewModelFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}
