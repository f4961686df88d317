/*
 * Reacts to a finished location-settings check: if the check succeeded, location updates start,
 * and if it failed with a resolvable error, the resolution flow is launched from the activity with
 * request code 111.
 */
package com.cyvonix.inventrip.ui.main

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task

class ResolutionCompleteListener(private val activity: MainActivity) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(result: Task<LocationSettingsResponse>) {
        with(activity) {
            try {
                // The task's result is read first; location updates start only when it
                // succeeds.
                result.result
                startLocationUpdates()
            } catch (networkError: RuntimeExecutionException) {
                // A failure whose cause is not resolvable is swallowed, so in that case updates
                // simply never start.
                if (networkError.cause is ResolvableApiException) {
                    (networkError.cause as ResolvableApiException).startResolutionForResult(
                        this,
                        111
                    )
                }
            }
        }
    }
}
