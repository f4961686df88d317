/*
 * Any click raises the compass dialog flag in the view model; DialogDismissCallback clears it
 * again.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View

class ShowDialogClickListener(private val fragment: DestinationsMapFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.setShowCompassDialog(true)
    }
}
