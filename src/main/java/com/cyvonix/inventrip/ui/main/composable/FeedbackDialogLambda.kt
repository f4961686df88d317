/*
 * Holds the feedback dialog's arguments so the dialog can be redrawn by calling this object with a
 * Composer.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the feedback dialog with the captured arguments.
class FeedbackDialogLambda(
    private val setShowDialog: (Boolean) -> Unit,
    private val showDialog: Boolean,
    private val onToggleDialog: (Boolean) -> Unit,
    private val onSubmitClicked: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // The incoming parameter is ignored. The captured changed flags get bit 0 set before
        // updateChangedFlags, so 4 becomes 5.
        FeedbackDialog(setShowDialog, showDialog, onToggleDialog, onSubmitClicked, composer, updateChangedFlags(changed or 1))
    }

}
