/*
 * Calls onClose when the sheet alpha is exactly zero and a dismissal has been flagged, for example
 * by detectDismissDrag.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun checkSheetDismissed(
    onClose: () -> Unit,
    sheetAlpha: State<Float>,
    isDismissing: MutableState<Boolean>
) {
    if (sheetAlpha.value == 0f && isDismissing.value) {
        onClose()
    }
}
