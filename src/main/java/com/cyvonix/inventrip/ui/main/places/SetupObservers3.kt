/*
 * Runs SetupObservers3Action whenever the view lifecycle is STARTED, cancelling it below that
 * state; run suspends until the view is destroyed.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Configura los observadores del ViewModel.
 */
class SetupObservers3(private val fragment: PlacesFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SetupObservers3Action(fragment)()
        }
    }
}
