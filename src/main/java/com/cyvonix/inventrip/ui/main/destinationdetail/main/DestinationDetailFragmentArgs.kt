/*
 * Holds the two navigation arguments of the destination detail screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle writes each value under its property name, and
 * both readers look up those same key strings, so a key renamed on one side alone breaks every
 * read. Both readers throw IllegalArgumentException when a value is absent, so a caller must
 * supply both arguments before the screen reads them.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DestinationDetailFragmentArgs(
    val destinationId: Int,
    val destinationName: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("destinationId", destinationId)
        putString("destinationName", destinationName)
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationDetailFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this class's loader.
            bundle.setClassLoader(DestinationDetailFragmentArgs::class.java.classLoader)
            val destinationId = if (bundle.containsKey("destinationId")) {
                bundle.getInt("destinationId")
            } else throw IllegalArgumentException(
                "Required argument \"destinationId\" is missing and does not have an android:defaultValue"
            )

            // A key that is present but holds null gets its own error, separate from the message
            // for a key that is absent.
            val destinationName =  if (bundle.containsKey("destinationName")) {
                bundle.getString("destinationName")
                    ?: throw IllegalArgumentException(
                        "Argument \"destinationName\" is marked as non-null but was passed a null value."
                    )
            } else throw IllegalArgumentException(
                "Required argument \"destinationName\" is missing and does not have an android:defaultValue"
            )

            return DestinationDetailFragmentArgs(destinationId, destinationName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DestinationDetailFragmentArgs {
            // The handle returns null both for an absent key and for one stored as null, so both
            // cases give the same missing-argument error.
            val destinationId: Int = savedStateHandle["destinationId"]
                ?: throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            val destinationName: String = savedStateHandle["destinationName"]
                ?: throw IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue")
            return DestinationDetailFragmentArgs(destinationId, destinationName)
        }
    }
}
