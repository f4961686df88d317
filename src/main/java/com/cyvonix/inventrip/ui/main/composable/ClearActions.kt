/*
 * Bundles one of three reset actions into a no-argument function chosen by mode, with target and
 * state cast to the types that mode expects.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.MutableState

class ClearActions(
    private val mode: Int,        // 0 = clear all filters, 1 = click and close dialog, else = clear search text
    private val target: Any,      // MutableState
    private val state: Any        // callback or MutableState
) : () -> Unit {

    /**
     * Fixes mode 1, so invoking runs the callback first and then sets the flag to false.
     */
    constructor(
        target: MutableState<Boolean>,
        state: () -> Unit
    ) : this(1, target, state)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The set is emptied before onClear runs, so the callback already sees no selected
                // filters.
                val onClear = state as () -> Unit
                (target as MutableState<Set<String>>).value = emptySet()
                onClear()
            }

            1 -> {
                val onClear = state as () -> Unit
                onClear()
                (target as MutableState<Boolean>).value = false

            }

            else -> {
                (state as MutableState<String>).value = ""
                (target as MutableState<String>).value = ""
            }
        }
    }
}
