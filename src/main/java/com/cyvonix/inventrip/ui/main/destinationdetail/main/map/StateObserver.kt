/*
 * Ties state collection to the fragment's view lifecycle. A new StateFlowCollectionAction runs
 * each time the view reaches STARTED and is cancelled when the view drops below it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Observes new state from the viewmodel.
 */
internal class StateObserver(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateFlowCollectionAction(fragment).run()
        }
    }

}
