package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/**
 * Updates toolbar title margin based on clear all button width.
 */
class ToolbarMarginRunnable(
    val fragment: DestinationsFilterTourist
) : Runnable {

    override fun run() {
        // The width is 0 until btnClearAll has been laid out, so this must run after layout.
        val clearAllWidth = fragment.binding.btnClearAll.width

        fragment.binding.tvToolbarTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = clearAllWidth
        }
    }
}
