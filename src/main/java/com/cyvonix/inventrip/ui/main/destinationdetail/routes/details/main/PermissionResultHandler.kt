/*
 * Receives the result map of a multiple-permission request, keyed by permission name. When every
 * entry is granted it asks the fragment for the location, starts location updates and then shows a
 * short toast; otherwise it only shows a denial toast. For example, a map with fine granted and
 * coarse refused counts as denied.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import android.widget.Toast

class PermissionResultHandler(private val fragment: RouteDetailsMainFragment, private val context: Context) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionsMap: Map<String, Boolean>) {
        // True only if every requested permission was granted. An empty result counts as
        // denied.
        val incomingPermissionGranted = permissionsMap.isNotEmpty() && permissionsMap.values.all { it }
        if (incomingPermissionGranted) {
            // Permission granted
            fragment.requireLocation()
            fragment.startLocationUpdates()
            Toast.makeText(
                context,
                "Permission Granted",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Permission denied
            Toast.makeText(
                context,
                "Permission Denied",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
