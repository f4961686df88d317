/*
 * Reloads the POI count whenever the distance values in the map state change, ignoring updates
 * that leave them equal.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DistanceFlowObserver(private val model:DestinationInnerMapViewModel) {
    suspend fun observe() {
        model.mutableStateFlow
            .map { it.distanceValues }
            .distinctUntilChanged()
            .collect(PoiDistanceCollector(model))
    }
}
