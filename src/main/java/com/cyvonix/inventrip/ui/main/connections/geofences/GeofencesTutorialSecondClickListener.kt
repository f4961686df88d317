/*
 * Handles clicks on the second geofences tutorial dialog. Mode 0 dismisses it, allowing state
 * loss, and every other mode value navigates to the third tutorial dialog.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction

class GeofencesTutorialSecondClickListener(val dialog: GeofencesTutorialSecondDialog, val mode: Int): View.OnClickListener {
    override fun onClick(view: View)  {
        when(mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.findNavController().navigateToAction(
                    R.id.action_geofencesTutorialSecondDialog_to_geofencesTutorialThirdDialog
                )
            }
        }
    }
}
