/*
 * Turns clicks into dialog or screen actions by index, opening the share, feedback or report
 * dialog through the view model.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.View

class PoiDialogClickListener(
    private val activity: PointOfInterestActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> activity.viewModel.updateDialogVisibility("share_info_dialog", true)
            1 -> activity.viewModel.updateDialogVisibility("feedback_dialog", true)
            2 -> activity.viewModel.updateDialogVisibility("report_issue_dialog", true)
            // Index 3 toggles expansion instead of opening a dialog, and any index from 4 upward
            // closes the activity.
            3 -> activity.viewModel.toggleExpanded()
            else -> activity.finish()
        }
    }
}
