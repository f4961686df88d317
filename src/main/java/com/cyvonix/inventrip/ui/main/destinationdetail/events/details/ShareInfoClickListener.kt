/*
 * Opens the share info dialog on click by setting its visibility to true in the view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import android.view.View

class ShareInfoClickListener(private val fragment: EventDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.setDialogVisible("share_info_dialog", true)
    }
}
