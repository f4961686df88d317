/*
 * Supplies CreationExtras as a no-argument function for a ViewModel lookup. It uses its own extras
 * producer first and otherwise calls activityCreationExtras with the fragment.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.activityCreationExtras

internal class ActivityCreationExtrasProvider(private val fragment: Fragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")

    }

}
