/*
 * Callback that changes one Compose Boolean flag according to its kind.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.compose.runtime.MutableState

class FilterToggleAction(
    val state: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 flip the flag; any other kind always sets it to false.
        when (kind) {
            0 -> state.value = !state.value
            1 -> state.value = !state.value
            else -> state.value = false
        }
    }
}
