package com.cyvonix.inventrip.ui.main.common.swipeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * A list row that can be swiped open: the buttons lie underneath, the [HideContentHolder] above
 * them slides left by the buttons' width to reveal them.
 */
class SwipeHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val content get() = children.firstOrNull { it is HideContentHolder }
    private val buttons get() = children.firstOrNull { it !is HideContentHolder }

    val buttonsWidth: Int get() = buttons?.width ?: 0

    val isOpen: Boolean get() = (content?.translationX ?: 0f) < 0f

    fun drag(dx: Float) {
        content?.translationX = dx.coerceIn(-buttonsWidth.toFloat(), 0f)
    }

    fun open() {
        content?.translationX = -buttonsWidth.toFloat()
    }

    fun close() {
        content?.translationX = 0f
    }
}
