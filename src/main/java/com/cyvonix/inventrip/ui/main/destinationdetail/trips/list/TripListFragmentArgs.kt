/*
 * Reads the trip list screen's navigation arguments out of a Bundle into a typed value object.
 * fromBundle checks the three keys in turn and throws IllegalArgumentException on the first one
 * that is missing or, for the two strings, present but null, so a returned instance always holds
 * all three values.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class TripListFragmentArgs(
    val tripsIds: String,
    val destinationId: Int,
    val nameImplan: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripListFragmentArgs {
            // The class loader is set before any read so values in the bundle are unparceled with
            // this class's loader.
            bundle.setClassLoader(TripListFragmentArgs::class.java.classLoader)
            val __tripsIds : String?
            if (bundle.containsKey("tripsIds")) {
                __tripsIds = bundle.getString("tripsIds")
                if (__tripsIds == null) {
                    throw IllegalArgumentException("Argument \"tripsIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripsIds\" is missing and does not have an android:defaultValue")
            }
            val __destinationId : Int
            if (bundle.containsKey("destinationId")) {
                // An Int cannot be null, so only the key's presence is checked; a bundle holding
                // destinationId 0, for example, passes.
                __destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val __nameImplan : String?
            if (bundle.containsKey("nameImplan")) {
                __nameImplan = bundle.getString("nameImplan")
                if (__nameImplan == null) {
                    throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            return TripListFragmentArgs(__tripsIds, __destinationId, __nameImplan)
        }
    }
}
