/*
 * Describes navigation from the destinations filter screen to the tourist filter screen. The
 * companion factory wraps a DestinationsFilterTouristType in a data class. That class supplies the
 * fixed action id and an argument Bundle that navigation reads. The filter type travels under the
 * key "filterType".
 */
package com.cyvonix.inventrip.ui.main.destinations.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "UnusedImport", "ClassName", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantQualifierName", "ObjectPropertyName", "PrivatePropertyName", "SpellCheckingInspection")
public class DestinationsFilterDirections private constructor() {
  public data class ActionDestinationsFilterToDestinationsFilterTourist(
    public val filterType: DestinationsFilterTouristType =
        DestinationsFilterTouristType.TOURISM) : NavDirections {
    /**
     * Same resource id for every instance; only the argument differs between directions.
     */
    public override val actionId: Int =
        R.id.action_destinationsFilter_to_destinationsFilterTourist

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class is tested, not the value, so each call takes the same branch. If the type is
        // neither Parcelable nor Serializable, the Bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(DestinationsFilterTouristType::class.java)) {
          result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DestinationsFilterTouristType::class.java)) {
          result.putSerializable("filterType", this.filterType as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Unlike the constructor, which defaults to TOURISM, the factory requires a filter type.
     */
    public fun actionToDestinationsFilterTourist(filterType: DestinationsFilterTouristType): NavDirections =
        ActionDestinationsFilterToDestinationsFilterTourist(filterType)
  }
}
