/*
 * Adapts a one-argument callback to view-model calls, where kind decides how the untyped argument
 * is cast and used.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import com.cyvonix.inventrip.data.model.Audio

// kind 0 plays the given audio, any other kind toggles the share info dialog
class EventDetailsCallback(
    val fragment: EventDetailsFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be an Audio, and it is played with the flags true and false.
                fragment.viewModel.playAudio(p1 as Audio, true, false)
            }

            1 -> {
                // Kind 1 and every other kind take the same path: p1 must be a Boolean, which
                // becomes the share info dialog's visibility.
                fragment.viewModel.setDialogVisible(
                    "share_info_dialog",
                    p1 as Boolean
                )
            }

            else -> {
                fragment.viewModel.setDialogVisible(
                    "share_info_dialog",
                    p1 as Boolean
                )
            }
        }
    }

}
