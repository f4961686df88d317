package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

class BackNavigationAction(
    private val fragment: TripDetailsMainFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // 0 opens the share dialog, 1 forwards back navigation, and any other type opens the
        // feedback dialog.
        when (type) {
            0 -> {
                fragment.viewModel.setDialogVisibility("share_info_dialog", true)
            }
            1 -> {
                fragment.viewModel.onBackPressed()
            }
            else -> {
                fragment.viewModel.setDialogVisibility("feedback_dialog", true)
            }
        }
        return
    }
}
