/*
 * Forwards one untyped callback argument to a view model action chosen by type, casting the
 * argument to what that action takes. An argument of the wrong type fails the cast with a
 * ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import com.cyvonix.inventrip.data.model.Audio

class TripDetailsActionHandler(
    private val fragment: TripDetailsMainFragment,
    private val type: Int
) : (Any?) -> Unit {
    // type selects which view model action this callback forwards to.
    override fun invoke(p1: Any?) {
        // Types 0 and 1 both set share_info_dialog visibility, and types 2 and 3 both set
        // feedback_dialog visibility. For example, invoke(false) with type 3 hides the feedback
        // dialog.
        when(type) {
            0 -> {
                val isVisibility = p1 as Boolean
                fragment.viewModel.updateDialogVisibility("share_info_dialog", isVisibility)
            }
            1 -> {
                val isVisibility = p1 as Boolean
                fragment.viewModel.updateDialogVisibility("share_info_dialog", isVisibility)
            }
            2 -> {
                val isVisibility2 = p1 as Boolean
                fragment.viewModel.updateDialogVisibility("feedback_dialog", isVisibility2)
            }
            3 -> {
                val isVisibility3 = p1 as Boolean
                fragment.viewModel.updateDialogVisibility("feedback_dialog", isVisibility3)
            }
            4 -> {
                // Type 4 expects a String.
                val severity = p1 as String
                fragment.viewModel.sendIssueTranslation(severity)
            }
            else -> {
                // Any type outside 0 to 4 expects an Audio and loads it with the flags true and
                // false.
                val audio = p1 as Audio
                fragment.viewModel.loadAudio(audio, true, false)
            }
        }
        return
    }
}
