/*
 * Supplies CreationExtras on demand. invoke returns the result of extrasProducer when one is set,
 * and otherwise what MapFragmentUtils.activityCreationExtras gives for the fragment. Nothing is
 * cached, so each call computes the extras again.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.MapFragmentUtils

class ActivityCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this@ActivityCreationExtrasProvider.extrasProducer?.invoke() ?: MapFragmentUtils.activityCreationExtras(
            fragment,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }

    // No custom extras producer is supplied, so the activity's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null
}
