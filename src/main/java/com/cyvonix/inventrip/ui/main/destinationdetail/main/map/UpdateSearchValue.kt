package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.delay

/**
 * Waits 150 ms, then applies the POI filter.
 **/

internal suspend fun DestinationInnerMapViewModel.updateSearchValue() {
    // delay is cancellable: if the caller is cancelled within 150 ms, the filter is never applied.
    delay(150)
    filterPois(poisFlow.value, true)
}
