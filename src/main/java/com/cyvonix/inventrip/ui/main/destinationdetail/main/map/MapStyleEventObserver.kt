/*
 * Runs style event collection only while the fragment's view is at least STARTED.
 * repeatOnLifecycle cancels it on stop and starts a fresh MapStyleEventAction on each restart.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Observes events notifying style changes.
 */
internal class MapStyleEventObserver(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MapStyleEventAction(fragment).run()
        }
    }

}
