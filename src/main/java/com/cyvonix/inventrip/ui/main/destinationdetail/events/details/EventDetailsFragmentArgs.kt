/*
 * Carries the one required navigation argument, poiId, for the event details screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "poiId". Neither reader
 * has a default, so both throw IllegalArgumentException when the key is missing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventDetailsFragmentArgs(
    val poiId: Int
): NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("poiId", poiId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailsFragmentArgs {
            bundle.classLoader = EventDetailsFragmentArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for a missing key, and that 0
            // would pass as a real id.
            val poiId = if (bundle.containsKey("poiId")) {
                bundle.getInt("poiId")
            } else {
                throw IllegalArgumentException("Required argument \"poiId\" is missing and does not have an android:defaultValue")
            }
            return EventDetailsFragmentArgs(poiId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventDetailsFragmentArgs {
            val poiId: Int = savedStateHandle["poiId"]
                ?: throw IllegalArgumentException("Required argument \"poiId\" is missing and does not have an android:defaultValue")
            return EventDetailsFragmentArgs(poiId)
        }
    }
}
