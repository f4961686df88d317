/*
 * Holds the route details navigation arguments: route id, name and destination id. fromBundle
 * rebuilds them from a Bundle and requires all three keys. It throws IllegalArgumentException if
 * any key is missing or if nameImplan is present but null.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class RouteDetailsFragmentArgs(
    val routeId: Int,
    val nameImplan: String,
    val destinationId: Int
) :
    NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = RouteDetailsFragmentArgs::class.java.classLoader
            val __routeId: Int
            // The key check is needed because getInt returns 0 for an absent key, so without it a
            // missing id would become 0 with no error.
            if (bundle.containsKey("routeId")) {
                __routeId = bundle.getInt("routeId")
            } else {
                throw IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue")
            }
            val __nameImplan: String
            if (bundle.containsKey("nameImplan")) {
                // A key that is present but holds null is a separate failure from a missing key.
                __nameImplan = bundle.getString("nameImplan")
                    ?: throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            val __destinationId: Int
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order: route id, name, destination id.
            return RouteDetailsFragmentArgs(__routeId, __nameImplan, __destinationId)
        }
    }
}
