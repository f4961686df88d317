/*
 * Collects state and pois while the view is at least STARTED; repeatOnLifecycle cancels that work
 * when the view drops below STARTED and restarts it on return.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PlacesFragment.observeState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStateAndPois(this@observeState)
    }
}
