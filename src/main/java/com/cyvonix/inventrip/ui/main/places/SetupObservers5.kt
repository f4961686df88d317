/*
 * Runs SetupObservers5Action while the view lifecycle is at least STARTED, so map style events are
 * handled only then.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SetupObservers5(private val fragment: PlacesFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SetupObservers5Action(fragment)()
        }
    }
}
