/*
 * Runs the last geofences tutorial step as a permission chain. Starting from
 * checkNotificationPermission, it asks for notification access on API 33 and up, then coarse and
 * fine location, then background location above API 28, and saves completion once location access
 * is granted. Each launcher's result callback starts the next request, or shows an AlertDialog
 * rationale whose Allow button retries. The launchers are property initializers, so they are
 * registered before the fragment is created, as the Activity Result API requires.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.DialogGeofencesThirdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeofencesTutorialThirdDialog: Hilt_GeofencesTutorialThirdDialog<DialogGeofencesThirdBinding>(DialogGeofencesThirdBinding::inflate) {

    private val viewModel: GeofencesTutorialThirdViewModel by viewModels()
    private var locationPermissionLauncher: ActivityResultLauncher<Array<String>>? =
        registerForActivityResult(RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            onLocationPermissionResult(permissions)
        }
    private val notificationPermissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { isGranted ->
        onNotificationPermissionResult(isGranted)
    }
    /**
     * Limits the notification rationale to one showing per dialog instance, so a second denial
     * goes on to the location request instead.
     */
    private var hasShownPostNotificationsRationale = false

    private fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    private fun onLocationPermissionResult(permissions: Map<String, Boolean>) {
        // Either precision is enough, so {COARSE=true, FINE=false} still counts as permitted.
        val permitted = permissions[ACCESS_COARSE_LOCATION] == true || permissions[ACCESS_FINE_LOCATION] == true
        if (permitted) {
            // From API 29, background location is a separate runtime permission. On API 28 and
            // below, the foreground grant finishes the tutorial at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                backgroundLocationPermissionLauncher.launch(ACCESS_BACKGROUND_LOCATION)
            } else {
                completeTutorial()
            }
        } else {
            // Allow re-runs the coarse and fine request. Reject does nothing and leaves the dialog
            // open.
            showPermissionRationale(
                getString(R.string.location_permission),
                this::requestLocationPermission,
                {}
            )
        }
    }

    /**
     * This is declared after its use in onLocationPermissionResult. That is fine because it is
     * only read from a result callback, which runs after construction has finished.
     */
    private val backgroundLocationPermissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            completeTutorial()
        } else {
            // A denial loops back to the foreground request. Because foreground access is already
            // granted, that result launches the background request again.
            showPermissionRationale(
                getString(R.string.location_permission),
                this::requestLocationPermission,
                {}
            )

        }
    }

    /**
     * Notification access is optional here. Granted or denied, the flow reaches the location
     * request. Only the first denial on API 33 and up puts a rationale first, and its Allow button
     * asks again.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            requestLocationPermission()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!hasShownPostNotificationsRationale) {
                    hasShownPostNotificationsRationale = true
                    showPermissionRationale(
                        getString(R.string.notification_permission),
                        this::checkNotificationPermission,
                        {}
                    )
                } else {
                    requestLocationPermission()
                }
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions go straight
     * to location.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        } else {
            requestLocationPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both buttons share one listener type, and the mode value tells the close button
            // apart from the permission button.
            btnClose.setOnClickListener(ThirdDialogClickListener(this@GeofencesTutorialThirdDialog, mode = 0))
            btnPermission.setOnClickListener(ThirdDialogClickListener(this@GeofencesTutorialThirdDialog, mode = 1))

        }
    }

    /**
     * The preference write is launched asynchronously, so navigateUp and dismiss run without
     * waiting for it.
     */
    fun completeTutorial() {
        viewModel.saveTutorialCompleted()
        findNavController().navigateUp()
        dismiss()
    }

    fun requestLocationPermission() {
        val permissions = arrayOf(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        )
        locationPermissionLauncher?.let {
            it.launch(permissions)
        }
    }

    /**
     * Here permission is the rationale text already resolved from resources, not a permission
     * name. Every caller passes an empty negativeCallback, so Reject only closes the alert.
     */
    fun showPermissionRationale(
        permission: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit
    ) {

        val allow_button = getString(R.string.button_allow)
        val reject_button = getString(R.string.button_reject)
        AlertDialog.Builder(requireContext())
            .setMessage(permission)
            .setPositiveButton(allow_button) { _, _ ->
                positiveCallback()
            }
            .setNegativeButton(reject_button) { _, _ ->
                negativeCallback()
            }
            .create()
            .show()
    }
}
