package com.cyvonix.inventrip.ui.main.common.swipeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The visible content of a [SwipeHolder] row, the part that slides away to show its buttons.
 */
class HideContentHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
