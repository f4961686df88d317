/*
 * Removes route-drawing layers and sources from a map style once it has loaded. Mode 0 clears the
 * route, start, end, label and step-marker layers and sources, and logs any failure instead of
 * throwing it. Any other mode removes only the step-marker layer and source. Each removal is
 * guarded by an existence check, so ids missing from the style are skipped.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.maps.Style

import timber.log.Timber

class StyleCleanupListener(val fragment: Int) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        when (fragment) {
            0 -> {
                try {
                    val dropLayers = listOf(
                        "route-layer",
                        "route-end-point-layer",
                        "route-start-point-layer",
                        "route-start-label-layer",
                        "route-end-label-layer",
                        "step-marker-layer"
                    )

                    val dropSources = listOf(
                        "route-source",
                        "route-end-point-source",
                        "route-start-point-source",
                        "route-start-label-source",
                        "route-end-label-source",
                        "step-marker-source"
                    )


                    // Layers are dropped before sources because a source cannot be removed while a
                    // layer still uses it.
                    dropLayers.forEach { id ->
                        if (style.styleLayerExists(id)) style.removeStyleLayer(id)
                    }

                    dropSources.forEach { id ->
                        if (style.styleSourceExists(id)) style.removeStyleSource(id)
                    }
                } catch (e: Exception) {
                    // A failure stops the remaining removals, and the error is only logged.
                    Timber.e("Error removing route: ${e.message}")
                }
            }

            else -> {
                // This branch has no try/catch, so an exception from these style calls reaches the
                // caller.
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
