/*
 * Maps a fixed index, chosen when the handler is built, to one action on the activity's view model
 * or to a snackbar when invoked with no arguments. Indices 0 to 3 hide all dialogs, 4 to 7 drive
 * audio playback, and any other index shows the copied-to-clipboard message.
 */
package com.cyvonix.inventrip.ui.main.poi

import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R

class PoiActionHandler(
    private val activity: PointOfInterestActivity,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> activity.viewModel.hideAllDialogs()
            1 -> activity.viewModel.hideAllDialogs()
            2 -> activity.viewModel.hideAllDialogs()
            3 -> activity.viewModel.hideAllDialogs()
            4 -> activity.viewModel.pauseAudio()
            5 -> activity.viewModel.skipForward()
            6 -> activity.viewModel.skipBackward()
            7 -> activity.viewModel.stopAudio()
            else -> {
                Snackbar.make(
                    activity.binding!!.root,
                    activity.getString(R.string.copied_to_clipboard),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
}
