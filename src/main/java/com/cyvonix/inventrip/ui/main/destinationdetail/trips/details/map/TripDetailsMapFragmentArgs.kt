/*
 * Holds navigation arguments for TripDetailsMapFragment and converts them to and from a Bundle,
 * keyed by strings matching the property names. toBundle writes all four values. fromBundle reads
 * them back and throws IllegalArgumentException when tripId, nameImplan or destinationId is
 * absent, or when nameImplan is null, while pois may be missing. Both methods must use the same
 * key strings.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TripDetailsMapFragmentArgs(
    val tripId: Int,
    val nameImplan: String,
    val destinationId: Int,
    val pois: Array<String>? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        result.putString("nameImplan", this.nameImplan)
        result.putInt("destinationId", this.destinationId)
        // A null pois array is stored under its key as null, so fromBundle finds the key and still
        // yields null.
        result.putStringArray("pois", this.pois)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripDetailsMapFragmentArgs {
            bundle.setClassLoader(TripDetailsMapFragmentArgs::class.java.classLoader)
            val __tripId : Int
            if (bundle.containsKey("tripId")) {
                // getInt would return 0 for a missing key, hence the containsKey check first.
                __tripId = bundle.getInt("tripId")
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
            val __nameImplan : String?
            if (bundle.containsKey("nameImplan")) {
                __nameImplan = bundle.getString("nameImplan")
                // getString returns null both for a stored null and for a non-String value, so
                // either case is rejected here.
                if (__nameImplan == null) {
                    throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            val __destinationId : Int
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            // "pois" is optional and falls back to null
            val __pois : Array<String>?
            if (bundle.containsKey("pois")) {
                __pois = bundle.getStringArray("pois")
            } else {
                __pois = null
            }
            return TripDetailsMapFragmentArgs(nameImplan = __nameImplan, tripId = __tripId, destinationId = __destinationId, pois = __pois)
        }
    }
}
