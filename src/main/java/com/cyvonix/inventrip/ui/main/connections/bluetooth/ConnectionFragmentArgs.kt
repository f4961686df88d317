/*
 * Rebuilds the connection screen's navigation arguments from a Bundle. It reads the required
 * integer stored under the key beaconMinor and wraps it in an immutable value object.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectionFragmentArgs(
    val beaconMinor: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionFragmentArgs {
            bundle.classLoader = ConnectionFragmentArgs::class.java.classLoader
            val __beaconMinor : Int
            // A missing key throws right away, because no default value exists to fall back on.
            if (bundle.containsKey("beaconMinor")) {
                __beaconMinor = bundle.getInt("beaconMinor")
            } else {
                throw IllegalArgumentException("Required argument \"beaconMinor\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ConnectionFragmentArgs(__beaconMinor)
        }
    }
}
