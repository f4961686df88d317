/*
 * Checks whether device location and Bluetooth settings suit a low-power location request, and
 * logs the reported states when they do. If the check fails with RESOLUTION_REQUIRED, it starts
 * the system resolution flow on the given activity with request code 111. As a dialog click
 * listener it only logs a press of the negative button.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import android.app.Activity
import android.content.DialogInterface
import android.content.IntentSender
import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import timber.log.Timber

class LocationPermissions(private val activity: Activity): DialogInterface.OnClickListener {

    private val logTag = this::class.java.simpleName

    fun requestLocationSettings() {
        Timber.tag(logTag).i("onRequestPermissionResult - allowed permission")

        // A 30,000 ms interval, a 5,000 ms fastest interval and low-power priority describe the
        // settings being checked, not a live subscription.
        val locationRequest = LocationRequest.create().apply {
            interval = 30000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_LOW_POWER
        }

        // setNeedBle makes Bluetooth part of the settings check, so a usable location setting
        // alone is not enough.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setNeedBle(true)
            .setAlwaysShow(true)
            .build()

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(settingsRequest)

        task.addOnCompleteListener { task: Task<LocationSettingsResponse> ->
            try {
                // On failure this rethrows the task's error as ApiException, which the catch below
                // sorts by status code.
                val response = task.getResult(ApiException::class.java)
                response?.let {
                    Timber.tag(logTag).i(
                        "\n     setResultCallback - SUCCESS" +
                            "\n     isLocationPresent: ${it.locationSettingsStates!!.isLocationPresent}" +
                            "\n     isLocationUsable: ${it.locationSettingsStates!!.isLocationUsable}" +
                            "\n     isBlePresent: ${it.locationSettingsStates!!.isBlePresent}" +
                            "\n     isBleUsable: ${it.locationSettingsStates!!.isBleUsable}" +
                            "\n"
                    )
                }
            } catch (exception: ApiException) {
                // Status codes other than the two below are dropped without logging.
                when (exception.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        Timber.tag(logTag).e("setResultCallback - RESOLUTION REQUIRED")
                        try {
                            val resolvable = exception as ResolvableApiException
                            // Asks the user to turn the settings on, with the request code
                            // ResolutionCompleteListener uses
                            resolvable.startResolutionForResult(activity, 111)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                    }
                    // This case cannot be resolved from a dialog, so it is only logged, under the
                    // same message as the resolvable case.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Timber.tag(logTag).e("setResultCallback - RESOLUTION REQUIRED")
                    }
                }
            }
        }
    }

    /**
     * Positive and neutral presses fall through without any action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                Log.e(logTag, "onClick - button negative")
            }
        }
    }

    companion object

    interface OnLocationOnListener {

    }
}
