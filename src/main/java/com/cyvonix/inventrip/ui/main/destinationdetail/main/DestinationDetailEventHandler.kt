/*
 * Turns a single-argument callback into an action on the destination detail fragment, picking the
 * action by the integer kind fixed at construction. Each branch casts the incoming value to the
 * type it expects, so passing the wrong type for a kind throws ClassCastException. Kinds 0 to 8
 * open or close dialogs, report a translation issue or drive audio playback. Any other kind reads
 * the value as an Event and may show a snackbar.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.databinding.FragmentDestinationDetailBinding
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.utils.Event

class DestinationDetailEventHandler(private val fragment: DestinationDetailFragment, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The tutorial step becomes the first argument of setDialogVisibility, while every
                // other dialog branch passes 0 there.
                val tutorialStep = value as Int
                fragment.viewModel.setDialogVisibility(tutorialStep, "slider_fullscreen_dialog", true)
            }
            1 -> fragment.viewModel.setDialogVisibility(0, "weather_dialog", value as Boolean)
            // Kinds 2 and 3 run the same call, so either kind opens or closes the feedback dialog.
            2 -> fragment.viewModel.setDialogVisibility(0, "feedback_dialog", value as Boolean)
            3 -> fragment.viewModel.setDialogVisibility(0, "feedback_dialog", value as Boolean)
            4 -> fragment.viewModel.reportTranslationIssue(value as String)
            5 -> fragment.viewModel.setDialogVisibility(0, "slider_fullscreen_dialog", false)
            6 -> fragment.viewModel.playAudio(value as Audio, true, false)
            7 -> fragment.viewModel.setPlaybackSpeed(value as Float)
            8 -> fragment.viewModel.setOutputSource(value as AudioOutputSource)
            else -> {
                // Feedback
                val event = value as Event<Boolean?>
                // The snackbar appears only when the content read is exactly true; a false or null
                // content shows nothing.
                if (event.contentIfNotHandled == true) {
                    Snackbar.make((fragment.binding as FragmentDestinationDetailBinding).root, "Feedback sent successfully", Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
