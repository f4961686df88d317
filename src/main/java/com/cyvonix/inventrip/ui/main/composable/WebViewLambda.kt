/*
 * Captures the blurred web view's URL, optional title and three Boolean callbacks so it can be
 * redrawn by invoking this object with a Composer.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the blurred web view with the captured arguments.
class WebViewLambda(
    private val url: String,
    private val title: String?,
    private val onDismiss: (Boolean) -> Unit,
    private val onReportClick: (Boolean) -> Unit,
    private val onShareClick: (Boolean) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // Arguments pass straight through, and changed gets bit 0 set.
        WebViewBlurred(url, title, onDismiss, onReportClick, onShareClick, composer, updateChangedFlags(changed or 1))
    }

}
