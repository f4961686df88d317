/*
 * Carries the single required string argument of the event list. It converts between a navigation
 * Bundle or a SavedStateHandle and a typed object.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of eventListFragment in destination_details_nav_graph: the destination's name_implan.
 */
data class EventListFragmentArgs(
    val touristDestination: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a bundle built here round-trips to an equal
     * object.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("touristDestination", touristDestination) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventListFragmentArgs {
            bundle.classLoader = EventListFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException. An empty
            // string is accepted.
            val touristDestination = bundle.getString("touristDestination")
                ?: throw IllegalArgumentException("Required argument \"touristDestination\" is missing and does not have an android:defaultValue")
            return EventListFragmentArgs(touristDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventListFragmentArgs {
            // Applies the same rule to a SavedStateHandle, under the same key.
            val touristDestination: String = savedStateHandle["touristDestination"]
                ?: throw IllegalArgumentException("Required argument \"touristDestination\" is missing and does not have an android:defaultValue")
            return EventListFragmentArgs(touristDestination)
        }
    }
}
