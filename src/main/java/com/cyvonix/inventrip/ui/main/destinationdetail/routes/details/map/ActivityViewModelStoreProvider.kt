/*
 * Wraps activityViewModelStore in a no-argument function, so the store is looked up through the
 * fragment only when a ViewModel lookup invokes it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.activityViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityViewModelStore(fragment, "requireActivity().viewModelStore")
    }

}
