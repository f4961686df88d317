/*
 * Turns a fixed integer action code into a fragment operation when the view is clicked, so each
 * view gets its own listener instance. The scan codes start the BLE, QR or NFC flows. The geofence
 * code either toggles geofences or opens the tutorial. The two multiselection codes cancel or
 * delete the selection. Any code not listed in the companion opens the geofence tutorial dialog.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.view.View
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction
import com.cyvonix.inventrip.utils.showStyledSnackbar

class ConnectionsClickListener(private val fragment: ConnectionsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (action) {
        BLUETOOTH_START -> fragment.startBleScan()
        QR -> fragment.startQrScan()
        NFC -> fragment.showNfcDialog()
        // The cancel codes call the same fragment methods as their matching start codes.
        BLUETOOTH_SCAN_CANCEL -> fragment.startBleScan()
        QR_SCAN_CANCEL -> fragment.startQrScan()
        NFC_SCAN_CANCEL -> fragment.showNfcDialog()
        // Geofences can be toggled only after the tutorial is completed. toggleGeofences returns
        // the new state, and that state sets both the icon and which of the two snackbars is
        // shown.
        GEOFENCE -> if (fragment.viewModel.geofencesTutorialCompleted.value) {
            val areActivated = fragment.viewModel.toggleGeofences()
            fragment.updateGeofenceIcon(areActivated)
            if (areActivated) fragment.binding.root.showStyledSnackbar(
                R.string.snackbar_geofences_activated,
                R.drawable.ic_geofence,
                R.color.primaryColor
            )
            else fragment.binding.root.showStyledSnackbar(
                R.string.snackbar_geofences_deactivated,
                R.drawable.ic_geofence_disabled,
                R.color.primaryColor
            )
        } else fragment.navController.navigateToAction(
            R.id.action_connectionsFragment_to_geofencesTutorialFirstDialog
        )
        CANCEL_MULTISELECTION -> fragment.cancelMultiSelection()
        DELETE_SELECTED_CONNECTIONS -> fragment.deleteSelectedConnections()
        else -> fragment.navController.navigateToAction(
            R.id.action_connectionsFragment_to_geofencesTutorialFirstDialog
        )
    }

    companion object {
        const val BLUETOOTH_START = 0
        const val QR = 1
        const val NFC = 2
        const val BLUETOOTH_SCAN_CANCEL = 3
        const val QR_SCAN_CANCEL = 4
        const val NFC_SCAN_CANCEL = 5
        const val GEOFENCE = 6
        const val CANCEL_MULTISELECTION = 7
        const val DELETE_SELECTED_CONNECTIONS = 8
    }
}
