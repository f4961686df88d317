/*
 * Runs one of three reset steps chosen by the action code: 0 reloads POIs with the current
 * filters, 1 clears a view-model flag, and any other code hides the place label and lifts the
 * map's camera bounds.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CoordinateBounds

class PlacesResetAction(
    private val fragment: PlacesFragment,
    private val action: Int
) : (()-> Unit) {
    override fun invoke() {
        when (action) {
            0 -> fragment.viewModel.refreshPoiWithFilters()
            1 -> fragment.viewModel.setStateFlag(false)
            else -> {
                fragment.binding.composablePlaceLabel.visibility = View.GONE
                fragment.mapView?.mapboxMap?.apply {
                    // Bounds spanning the full longitude and latitude range let the camera move
                    // anywhere again.
                    val resetBoundsOptions = CameraBoundsOptions.Builder()
                        .bounds(CoordinateBounds(
                            Point.fromLngLat(-180.0, -90.0),
                            Point.fromLngLat(180.0, 90.0)
                        ))
                        .build()
                    setBounds(resetBoundsOptions)
                }
                fragment.viewModel.removePlaceLabel()
            }
        }
    }
}
