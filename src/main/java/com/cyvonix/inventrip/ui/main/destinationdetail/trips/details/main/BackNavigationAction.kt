/*
 * Maps an integer type to one no-argument fragment action: open the share dialog, hand a back
 * press to the activity's dispatcher, or open the feedback dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

class BackNavigationAction(
    private val fragment: TripDetailsMainFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Any type other than 0 or 1, such as 2, falls through to the feedback dialog.
        when (type) {
            0 -> {
                fragment.viewModel.updateDialogVisibility("share_info_dialog", true)
            }
            1 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                fragment.viewModel.updateDialogVisibility("feedback_dialog", true)
            }
        }
        return
    }
}
