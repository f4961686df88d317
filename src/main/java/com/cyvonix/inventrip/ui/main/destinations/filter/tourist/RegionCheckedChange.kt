/*
 * Sends a region checkbox toggle to the shared view model's filter update and logs the region and
 * the new state.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Region

import timber.log.Timber

internal class RegionCheckListener(
    private val tourist: DestinationsFilterTourist,
    private val region: Region
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // The tourist filter type is read from the current state when the toggle happens and
        // passed as its string form.
        tourist.sharedViewModel.updateFilter(
            region.identifier,
            tourist.sharedViewModel.state.value.destinationsFilterTouristType.toString(),
            isChecked)
        Timber.e("name: ${region.identifier}, is checked: $isChecked")
    }

}
