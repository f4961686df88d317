package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.MutableState

/**
 * Actions 0 and 1 flip the state. Any other action forces it to false, so it can only hide.
 */
class FilterToggleAction(
    private val state: MutableState<Boolean>,
    private val action: Int
) : (() -> Unit) {

    override fun invoke() {
        when (action) {
            // Toggle the interests filter
            0 -> state.value = !state.value
            // Toggle the place-to-visit filter
            1 -> state.value = !state.value
            // Hide the interests filter
            2 -> state.value = false
            // Hide the place-to-visit filter
            else -> state.value = false
        }
    }
}
