package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

/**
 * Sets the user-selected maximum distance to filter routes or POIs
 **/

internal fun DestinationInnerMapViewModel.updateDistance(value: Float) {
    // Only stores the value; nothing is reloaded here.
    mutableStateFlow.update { it.copy(distanceValues = value) }
}
