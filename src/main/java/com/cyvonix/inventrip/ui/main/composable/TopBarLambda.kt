/*
 * Captures the top bar's arguments, including a defaults mask, so the bar can be redrawn by
 * invoking this object with a Composer.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes the top bar with the captured arguments.
class TopBarLambda(
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val text: String,
    private val onClick: () -> Unit,
    private val height: PaddingValues,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // Bit 0 of changed is set before updateChangedFlags, and defaults is passed unchanged.
        topBar(modifier, onDismiss, text, onClick, height, composer, updateChangedFlags(changed or 1), defaults)
    }

}
