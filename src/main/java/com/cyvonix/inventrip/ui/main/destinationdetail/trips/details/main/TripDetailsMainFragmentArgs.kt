/*
 * Carries the three navigation arguments of the trip details screen and converts them to and from
 * a Bundle under the keys tripId, nameImplan and destinationId. toBundle and fromBundle use the
 * same keys, so a round trip gives back an equal instance.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class TripDetailsMainFragmentArgs(
    val tripId: Int,
    val nameImplan: String,
    val destinationId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("tripId", tripId)
            putString("nameImplan", nameImplan)
            putInt("destinationId", destinationId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripDetailsMainFragmentArgs {
            bundle.classLoader = TripDetailsMainFragmentArgs::class.java.getClassLoader()
            val tripId: Int
            // Keys are checked in the order tripId, nameImplan, destinationId, and the first
            // missing one throws. For example, a bundle holding only tripId fails on nameImplan.
            if (bundle.containsKey("tripId")) {
                tripId = bundle.getInt("tripId")
                if (bundle.containsKey("nameImplan")) {
                    // A present key that holds null still throws, because nameImplan is non-null.
                    val nameImplan = bundle.getString("nameImplan")
                        ?: throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("destinationId")) {
                        val destinationId = bundle.getInt("destinationId")
                        return TripDetailsMainFragmentArgs(tripId, nameImplan, destinationId)
                    } else {
                        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
