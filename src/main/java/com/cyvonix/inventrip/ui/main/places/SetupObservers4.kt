/*
 * SetupObservers4Action runs while the view lifecycle is STARTED and stops below it, so route
 * drawing pauses with the view.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Observa el estado para dibujar/actualizar la ruta
class SetupObservers4(private val fragment: PlacesFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SetupObservers4Action(fragment)()
        }
    }
}
