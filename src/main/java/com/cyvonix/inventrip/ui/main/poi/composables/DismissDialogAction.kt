/*
 * Dismisses a dialog by setting two shared states: it marks the dismissal as in progress, then
 * hides the dialog.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val `$isDismissing`: MutableState<Boolean>,
    private val `$isVisible`: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        `$isDismissing`.value = true
        `$isVisible`.value = false
    }
}
