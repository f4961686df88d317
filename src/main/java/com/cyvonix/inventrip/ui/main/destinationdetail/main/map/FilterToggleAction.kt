package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.runtime.MutableState

/** Modes 0 and 1 toggle the filter's visibility, any other mode hides it. */
class FilterToggleAction(
    private val state: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // The toggle reads the current value, so two calls in a row restore the starting
            // state.
            0, 1 -> state.value = state.value.not()
            else -> state.value = false
        }
    }
}
