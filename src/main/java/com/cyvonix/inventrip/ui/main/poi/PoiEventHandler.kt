/*
 * Receives one value from the point of interest screen and routes it by a fixed index to a view
 * model call, casting the value to the type that index expects. Most indices set a named dialog's
 * visibility from a Boolean, others pass images, audio, seek positions, output sources or issue
 * and search text. Indices 16 and 17 chain two dialog changes, and the remaining indices show a
 * snackbar when a feedback event resolves to true.
 */
package com.cyvonix.inventrip.ui.main.poi

import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.utils.Event

class PoiEventHandler(
    private val activity: PointOfInterestActivity,
    private val index: Int,
) : Function1<Any?, Unit> {

    /**
     * A value of the wrong type for the index fails its cast and throws `ClassCastException`.
     */
    override fun invoke(data: Any?) {
        when (index) {
            0 -> activity.viewModel.setWebViewImages(data as Pair<String, String>)
            1 -> activity.viewModel.setWebViewImages(data as Pair<String, String>)
            2 -> activity.viewModel.playAudio((data as Audio), true, false)
            3 -> activity.viewModel.seekAudio((data as Float))
            // True starts audio; false only shows the not-available message, so playback is never
            // started.
            4 -> if ((data as Boolean)) {
                activity.viewModel.startAudio()
            } else {
                Snackbar.make(
                    activity.binding!!.root,
                    activity.getString(R.string.audio_content_not_available),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            5 -> activity.viewModel.selectAudioOutput((data as AudioOutputSource))
            6 -> activity.viewModel.updateDialogVisibility("feedback_dialog", (data as Boolean))
            7 -> activity.viewModel.updateDialogVisibility("feedback_dialog", (data as Boolean))
            8 -> activity.viewModel.sendTranslationIssue((data as String))
            9 -> activity.viewModel.updateDialogVisibility("report_issue_dialog", (data as Boolean))
            10 -> activity.viewModel.updateDialogVisibility("report_issue_dialog", (data as Boolean))
            11 -> activity.viewModel.setSearchQuery((data as String))
            12 -> activity.viewModel.sendPoiIssue((data as String))
            13 -> activity.viewModel.updateDialogVisibility("share_info_dialog", (data as Boolean))
            14 -> activity.viewModel.updateDialogVisibility("share_info_dialog", (data as Boolean))
            15 -> activity.viewModel.updateDialogVisibility("web_view_dialog", (data as Boolean))
            // The web view dialog is set from `data` first, then the report dialog is always
            // shown, so with false the web view closes and the report dialog replaces it.
            16 -> {
                activity.viewModel.updateDialogVisibility("web_view_dialog", (data as Boolean))
                activity.viewModel.updateDialogVisibility("report_issue_dialog", true)
            }
            // Same order as index 16, but the share info dialog is shown after the web view dialog
            // changes.
            17 -> {
                activity.viewModel.updateDialogVisibility("web_view_dialog", (data as Boolean))
                activity.viewModel.updateDialogVisibility("share_info_dialog", true)
            }
            else -> {
                // The snackbar appears only when the content is exactly true, so null or false
                // content shows nothing.
                if ((data as Event<Boolean>).contentIfNotHandled == true) {
                    Snackbar.make(
                        activity.binding!!.root,
                        activity.getString(R.string.feedback_sent_successfully),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
