/*
 * Maps initialState to a dialog change: 0 opens the share info dialog, 1 hides dialogs, and any
 * other value opens the feedback dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

class RouteDetailsDialogOpener(
    val fragment: RouteDetailsMainFragment,
    val initialState: Int
) : Function0<Unit> {
    override fun invoke() {
        when (initialState) {
            0 -> fragment.viewModel.toggleNamedDialog("share_info_dialog", true)
            1 -> fragment.viewModel.hideDialogs()
            else -> fragment.viewModel.toggleNamedDialog("feedback_dialog", true)
        }
    }
}
