package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import androidx.compose.runtime.MutableState

// Modes 0 and 1 toggle the filter state, every other mode hides it.
class FilterToggleAction(
    private val state: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Toggling reads the current value, so two calls leave the state where it began.
            0 -> state.value = !state.value
            1 -> state.value = !state.value
            2 -> state.value = false
            else -> state.value = false
        }
    }
}
