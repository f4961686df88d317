/*
 * Stores the arguments of one MapTypeOption call so that invoking it with a Composer calls that
 * option again.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

// Restarts a map type option with the arguments it was first composed with.
class MapTypePickerDialogLambda(
    val mapTypeIndex: Int,
    val selectedIndex: Int,
    val isVisible: Boolean,
    val onClick: () -> Unit,
    val showDialogState: MutableState<Boolean>,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags are ignored; the captured changed value, with its lowest bit set,
     * is passed instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        MapTypeOption(
            mapTypeIndex,
            selectedIndex,
            isVisible,
            onClick,
            showDialogState,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
