/*
 * Shows the sheet by setting isVisible to true; never actually suspends.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableState

suspend fun showSheetOnStart(
    isVisible: MutableState<Boolean>
) {
    isVisible.value = true
}
