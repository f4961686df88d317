/*
 * Ignores the emitted distance and asks the view model to reload its POI count.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.FlowCollector

class PoiDistanceCollector(private val model:DestinationInnerMapViewModel):
    FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        model.loadPoisCount()
    }
}
