/*
 * Handles clicks on the first geofences tutorial dialog. A listener built with mode 0 dismisses
 * the dialog, and any other mode moves on to the second tutorial dialog through the navigation
 * action.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction

class GeofencesTutorialFirstClickListener(val dialog: GeofencesTutorialFirstDialog, val mode: Int): View.OnClickListener {
    override fun onClick(view: View)  {
        when(mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // with(dialog) makes findNavController resolve against the dialog fragment, so
                // navigation uses that dialog's controller.
                with(dialog) {
                    findNavController().navigateToAction(
                        R.id.action_geofencesTutorialFirstDialog_to_geofencesTutorialSecondDialog
                    )
                }
            }
        }
    }
}
