/*
 * Holds a chip's checked flag, label and change callback, and draws FilterChip with exactly these
 * values when invoked as a composable.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable

class CheckboxContent(
    private val checked: Boolean,
    private val label: String,
    private val onCheckedChange: () -> Unit
) {
    @Composable
    operator fun invoke() {
        FilterChip(
            checked = checked,
            label = label,
            onCheckedChange = onCheckedChange
        )
    }
}
