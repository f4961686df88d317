/*
 * Pads the screen's bottom views by the system bar inset so they stay clear of the navigation bar,
 * returning the insets unchanged.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PoiInsetsListener(
    private val activity: PointOfInterestActivity,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // Height is in pixels; with a 48 px bottom inset the background becomes 68 px tall.
        activity.binding!!.navBackground.layoutParams.height = systemBars.bottom + ACTIVITY_HEIGHT
        // Changing `layoutParams` alone does not relayout the view, so the new height needs this
        // request.
        activity.binding!!.navBackground.requestLayout()
        activity.binding!!.composableFeedbackDialog.setPadding(0, 0, 0, systemBars.bottom)
        activity.binding!!.audioPlayerContainer.setPadding(0, 0, 0, systemBars.bottom)
        return insets
    }

    companion object {
        /**
         * Extra pixels added above the bottom inset for the navigation background.
         */
        private const val ACTIVITY_HEIGHT = 20
    }
}
