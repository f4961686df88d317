/*
 * A callable that changes a Boolean state by action code: 0 toggles it, 1 sets it to false and any
 * other value sets it to true.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.runtime.MutableState

class VisibilityAction internal constructor(
    private val state: MutableState<Boolean>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                state.value = !state.value
            }

            1 -> {
                state.value = false
            }

            else -> {
                state.value = true
            }
        }
    }
}
