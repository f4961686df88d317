/*
 * Removes route drawing from a loaded map style. Action 0 removes all six route layers and then
 * their six sources, skipping ids that are not present. Any other action removes only the step
 * marker layer and its source.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.maps.Style
import timber.log.Timber

class StyleRouteRemover(
    val action: Int,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (action) {
            0 -> {
                try {
                    val layerIds =
                        listOf(
                            "route-layer",
                            "route-end-point-layer",
                            "route-start-point-layer",
                            "route-start-label-layer",
                            "route-end-label-layer",
                            "step-marker-layer",
                        )
                    // Layers go first so that no listed layer still refers to a source when that
                    // source is removed.
                    for (id in layerIds) {
                        if (style.styleLayerExists(id)) {
                            style.removeStyleLayer(id)
                        }
                    }
                    val sourceIds =
                        listOf(
                            "route-source",
                            "route-end-point-source",
                            "route-start-point-source",
                            "route-start-label-source",
                            "route-end-label-source",
                            "step-marker-source",
                        )
                    for (id in sourceIds) {
                        if (style.styleSourceExists(id)) {
                            style.removeStyleSource(id)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error removing route: ${e.message}")
                }
            }
            else -> {
                // The existence checks make a repeated call do nothing once the step markers are
                // already gone.
                if (style.styleLayerExists("step-marker-layer")) {
                    style.removeStyleLayer("step-marker-layer")
                }
                if (style.styleSourceExists("step-marker-source")) {
                    style.removeStyleSource("step-marker-source")
                }
            }
        }
    }
}
