/*
 * Checks whether coarse and fine location access are both already granted. If they are, it starts
 * location updates on the fragment straight away; otherwise it asks for both through the given
 * launcher.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat

suspend fun requestLocationPermissions(
    fragment: RouteDetailsMainFragment,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    context: Context
) {
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Both permissions must be granted, so holding only coarse access still triggers a request for
    // both.
    val permissionsGranted = permissions.all { permission ->
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    if (permissionsGranted) {
        fragment.startLocationUpdates()
    } else {
        permissionLauncher.launch(permissions)
    }
}
