/*
 * Turns one vertical drag into a sheet action. The drag offset accumulates while the finger moves.
 * On release, a net pull of more than 300 px upward opens the full transcription, and more than
 * 300 px downward starts dismissal. The offset is reset at start, end and cancel, so each gesture
 * is judged on its own.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectDismissDrag(
    dragOffset: MutableFloatState,
    showFullTranscription: MutableState<Boolean>,
    isDismissing: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
) {
    detectVerticalDragGestures(
        onDragStart = {
            dragOffset.floatValue = 0f
        },
        onDragEnd = {
            if (dragOffset.floatValue < -300f) {
                showFullTranscription.value = true
            } else if (dragOffset.floatValue > 300f) {
                // checkSheetDismissed requires this flag, together with zero sheet alpha, before
                // it calls onClose.
                isDismissing.value = true
                isVisible.value = false
            }
            dragOffset.floatValue = 0f
        },
        onDragCancel = {
            dragOffset.floatValue = 0f
        },
        onVerticalDrag = { _, dragAmount ->
            if (dragAmount != 0f) {
                dragOffset.floatValue += dragAmount
            }
        }
    )
}
