/*
 * Feeds the "units" preference into the UI state through CurrentUnitsCollector until that flow
 * ends.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

internal suspend fun DestinationInnerMapViewModel.observeCurrentUnits() {
    sharedPrefHelper.observe("units").collect(CurrentUnitsCollector(this))
}
