/*
 * Returns a ViewModelStore each time it is invoked, taken from
 * MapFragmentUtils.activityViewModelStore for the wrapped fragment; the store is looked up afresh
 * on every call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.MapFragmentUtils

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return MapFragmentUtils.activityViewModelStore(
            fragment,
            "requireActivity().viewModelStore"
        )
    }
}
