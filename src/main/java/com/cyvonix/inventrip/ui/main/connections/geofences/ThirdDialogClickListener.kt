/*
 * Handles clicks from the third geofences tutorial dialog: mode 0 dismisses the dialog allowing
 * state loss, and any other mode asks the dialog to check the notification permission.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.view.View

class ThirdDialogClickListener(
    private val dialog: GeofencesTutorialThirdDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {

                dialog.checkNotificationPermission()
            }
        }
    }

}
