package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras for activity-scoped view models. Resolved on each call, so the fragment must be attached
 * by then.
 */
internal class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null
        
        // 1) If user passed custom extras to activityViewModels(...), prefer them.
        extrasProducer?.let { return it() }
        
        // 2) Otherwise, use the ViewModel creation extras of the host Activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
