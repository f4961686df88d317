/*
 * Runs one view-model audio command chosen by type: 0 toggles playback, 1 pauses, 2 resumes, and
 * any other value skips.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

class DestinationDetailActionHandler(val fragment: DestinationDetailFragment, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> fragment.viewModel.togglePlayback()
            1 -> fragment.viewModel.pauseAudio()
            2 -> fragment.viewModel.resumeAudio()
            else -> fragment.viewModel.skipAudio()
        }
    }
}
