/*
 * Holds the two navigation arguments of the destination details screen and rebuilds them from a
 * Bundle. fromBundle requires both keys to be present and the name to be non-null, and throws
 * IllegalArgumentException otherwise.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class DestinationDetailsActivityArgs(
    val destinationId: Int,
    val destinationName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationDetailsActivityArgs {

            // The class loader is set before any value is read, so the Bundle unparcels with this
            // app's loader.
            bundle.setClassLoader(DestinationDetailsActivityArgs::class.java.classLoader)


            val destinationId: Int
            // containsKey is checked first because getInt returns 0 for an absent key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("destinationId")) {
                destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }


            val destinationName: String
            if (bundle.containsKey("destinationName")) {
                // A key that exists but maps to null, or to a non-String value, yields null here
                // and is rejected.
                destinationName = bundle.getString("destinationName")
                    ?: throw IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue")
            }


            return DestinationDetailsActivityArgs(
                destinationId = destinationId,
                destinationName = destinationName
            )
        }
    }
}
