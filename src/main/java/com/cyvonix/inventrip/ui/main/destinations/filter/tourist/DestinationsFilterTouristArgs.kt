/*
 * Builds the dialog's navigation arguments from a Bundle. filterType defaults to TOURISM when the
 * key is absent, and a null value stored under the key is rejected.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import java.io.Serializable

data class DestinationsFilterTouristArgs (
    val filterType: DestinationsFilterTouristType = DestinationsFilterTouristType.TOURISM
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationsFilterTouristArgs {
            // Sets this class's loader on the bundle so the stored DestinationsFilterTouristType
            // resolves with the app's classes.
            bundle.classLoader = DestinationsFilterTouristArgs::class.java.classLoader
            val filterType : DestinationsFilterTouristType?
            if (bundle.containsKey("filterType")) {
                // Enum classes implement Serializable, so an enum argument type always takes this
                // branch.
                if (Parcelable::class.java.isAssignableFrom(DestinationsFilterTouristType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationsFilterTouristType::class.java)) {
                    filterType = bundle.get("filterType") as DestinationsFilterTouristType?
                    if (filterType == null) {
                        throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DestinationsFilterTouristType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to the same default as the constructor parameter.
                filterType = DestinationsFilterTouristType.TOURISM
            }
            return DestinationsFilterTouristArgs(filterType)
        }
    }
}
