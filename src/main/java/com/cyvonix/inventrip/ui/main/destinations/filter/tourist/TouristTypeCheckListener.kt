/*
 * Forwards a tourist-type checkbox toggle to the shared view model's updateFilter. It passes the
 * type's name, the current destinationsFilterTouristType as a string and the new checked value,
 * then logs the change through Timber.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.TouristType

import timber.log.Timber

class TouristTypeCheckedListener(
    private val tourist: DestinationsFilterTourist,
    private val touristType: TouristType
) : (Boolean) -> Unit {
     override operator fun invoke(checked: Boolean) {
        val isChecked = checked
        tourist.sharedViewModel.updateFilter(
            touristType.touristType,
            tourist.sharedViewModel.state.value.destinationsFilterTouristType.toString(),
            isChecked
        )
        Timber.e("name: " + touristType.touristType + ", is checked: " + isChecked)
    }

}
