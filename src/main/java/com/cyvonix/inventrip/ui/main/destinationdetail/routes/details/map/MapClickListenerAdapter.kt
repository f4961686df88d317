/*
 * Adapts a Kotlin function to Mapbox's OnMapClickListener, returning its result for each click.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

internal class MapClickListenerAdapter(
    private val function: (point: Point) -> Boolean,
) : OnMapClickListener {

    override fun onMapClick(point: Point): Boolean = function(point)
}
