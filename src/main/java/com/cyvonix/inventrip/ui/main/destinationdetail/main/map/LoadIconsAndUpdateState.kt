/*
 * Fetches POI icons, then collects them together with the given POIs.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.geojson.Feature

internal suspend fun DestinationInnerMapViewModel.loadIconsAndUpdateState(pois: List<Feature>, isFilterOperation: Boolean) {
    // Only getIcons is guarded; errors thrown while collecting still propagate.
    runCatching {
        poisRepository.getIcons(emptyList())
    }.onSuccess { poiIconsFlow ->
        poiIconsFlow.collect(IconsCollector(pois, isFilterOperation))
    }
}
