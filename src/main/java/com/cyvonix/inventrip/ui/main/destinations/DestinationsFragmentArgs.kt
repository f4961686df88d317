/*
 * Holds the navigation arguments for the destinations screen, a place and a language, and rebuilds
 * them from a Bundle.
 */
package com.cyvonix.inventrip.ui.main.destinations

import android.os.Bundle
import androidx.navigation.NavArgs

data class DestinationsFragmentArgs(
    val place: String = "",
    val language: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationsFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = DestinationsFragmentArgs::class.java.classLoader
            val __place : String
            // A missing key falls back to an empty string, while a key stored with a null value
            // throws IllegalArgumentException. The language argument is read the same way.
            if (bundle.containsKey("place")) {
                __place = bundle.getString("place") ?: throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
            } else {
                __place = ""
            }
            val __language : String
            if (bundle.containsKey("language")) {
                __language = bundle.getString("language") ?: throw IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.")
            } else {
                __language = ""
            }
            return DestinationsFragmentArgs(
        __place,
        __language
        )
        }
    }
}
