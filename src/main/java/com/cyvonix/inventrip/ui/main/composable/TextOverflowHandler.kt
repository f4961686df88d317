package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * When collapsed text overflows, marks it clickable and records where the last visible line ends.
 */
class TextOverflowHandler(
    private val maxLines: Int,
    private val isExpanded: MutableState<Boolean>,
    private val clickable: MutableState<Boolean>,
    private val lastCharIndex: MutableIntState
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // This runs only while the text is collapsed, and clickable is never reset to false here.
        if (!(isExpanded.value as Boolean) && textLayoutResult.hasVisualOverflow) {
            clickable.value = true
            // Line indexes start at 0, so maxLines must be at least 1. With maxLines 3, this reads
            // the end of line 2.
            lastCharIndex.intValue = textLayoutResult.getLineEnd(maxLines - 1, false)
        }
    }
}
