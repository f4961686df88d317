/*
 * Holds the trip details screen's three navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads the keys in order and throws IllegalArgumentException at the first one that is
 * absent, so all three are required and none has a default.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class TripDetailsFragmentArgs(
    val tripId: Int,
    val nameImplan: String,
    val destinationId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripDetailsFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its values with this app's
            // classes.
            bundle.classLoader = TripDetailsFragmentArgs::class.java.classLoader
            val tripId: Int
            if (bundle.containsKey("tripId")) {
                // containsKey is checked first because getInt returns 0 for a missing key, which
                // would look the same as a real id of 0.
                tripId = bundle.getInt("tripId")
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
            val nameImplan: String
            if (bundle.containsKey("nameImplan")) {
                // getString returns null for a missing key and for a stored null alike; the key
                // check separates those cases, and the elvis operator rejects the stored null.
                nameImplan = bundle.getString("nameImplan") ?: throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            val destinationId: Int
            if (bundle.containsKey("destinationId")) {
                destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            return TripDetailsFragmentArgs(tripId, nameImplan, destinationId)
        }
    }
}
