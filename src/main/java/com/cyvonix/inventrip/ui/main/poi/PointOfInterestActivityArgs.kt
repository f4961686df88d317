/*
 * Holds the required point of interest id passed to the activity and rebuilds it from a `Bundle`.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.os.Bundle
import androidx.navigation.NavArgs

data class PointOfInterestActivityArgs(
    val poiId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointOfInterestActivityArgs {
            // The class loader is set before reading so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(PointOfInterestActivityArgs::class.java.classLoader)
            val __poiId : Int
            // With no `poiId` key there is no default, so this throws `IllegalArgumentException`
            // rather than using 0.
            if (bundle.containsKey("poiId")) {
                __poiId = bundle.getInt("poiId")
            } else {
                throw IllegalArgumentException("Required argument \"poiId\" is missing and does " +
                    "not have an android:defaultValue")
            }
            return PointOfInterestActivityArgs(__poiId)
        }
    }
}
