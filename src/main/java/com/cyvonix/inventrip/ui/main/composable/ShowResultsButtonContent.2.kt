/*
 * Captures the callback, result count, enabled flag and flags, and passes them unchanged to
 * ShowResultsButton when invoked as a composable.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable

class ShowResultsButtonContent(
    private val showResults: () -> Unit,
    private val count: Int,
    private val enabled: Boolean,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        ShowResultsButton(
            showResults = showResults,
            count = count,
            enabled = enabled,
            flags = flags
        )
    }
}
