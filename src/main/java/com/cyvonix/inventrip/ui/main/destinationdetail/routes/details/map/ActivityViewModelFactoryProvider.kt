/*
 * Wraps activityViewModelFactory in a no-argument function, so a ViewModel lookup gets its factory
 * from the given fragment when it is invoked, not when it is constructed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.activityViewModelFactory

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }

}
