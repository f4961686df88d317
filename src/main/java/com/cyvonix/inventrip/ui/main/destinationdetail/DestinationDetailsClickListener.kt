package com.cyvonix.inventrip.ui.main.destinationdetail

import android.view.View

/**
 * Click listener de DestinationDetailsActivity.
 *
 * Con KIND_BACK gestiona la navegación hacia atrás; con cualquier otro tipo cierra la activity.
 */
class DestinationDetailsClickListener(
    private val kind: Int,
    private val activity: DestinationDetailsActivity
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so only kind matters. KIND_CLOSE and any unknown value finish
     * the activity.
     */
    override fun onClick(view: View?) {
        when (kind) {
            KIND_BACK -> activity.handleBackPress()
            else -> activity.finish()
        }
    }
    companion object {
        const val KIND_BACK = 0
        const val KIND_CLOSE = 1
    }
}
