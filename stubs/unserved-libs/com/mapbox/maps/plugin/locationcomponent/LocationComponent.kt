package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

/**
 * Stand-in for the Mapbox Maps SDK location-component plugin (not served), for running the app's
 * code off-device: it keeps its settings; with no location engine, the puck only moves when
 * [updateIndicatorPosition] is called (by a test), which tells the position listeners.
 */
class LocationComponentPlugin internal constructor() {
    var enabled = false
    @set:JvmName("assignLocationPuck")
    var locationPuck: LocationPuck = LocationPuck2D()
    var puckBearing = PuckBearing.HEADING
    var puckBearingEnabled = false
    var pulsingEnabled = false

    /** The last position the puck was put at, or null. */
    var indicatorPosition: Point? = null
        private set

    private val positionListeners = ArrayList<OnIndicatorPositionChangedListener>()
    private val bearingListeners = ArrayList<OnIndicatorBearingChangedListener>()

    fun setLocationPuck(puck: LocationPuck) {
        locationPuck = puck
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.add(listener) }
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.remove(listener) }
    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.add(listener) }
    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.remove(listener) }

    /** Puts the puck at a position and tells the listeners, as a location update would. */
    fun updateIndicatorPosition(point: Point) {
        indicatorPosition = point
        positionListeners.toList().forEach { it.onIndicatorPositionChanged(point) }
    }

    internal fun addInternalPositionListener(listener: OnIndicatorPositionChangedListener) { positionListeners.add(listener) }
}

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

/** The map view's location-component plugin. */
val MapView.location: LocationComponentPlugin get() = locationPlugin

/** The default flat puck, with the bearing arrow if asked. */
fun createDefault2DPuck(withBearing: Boolean = false): LocationPuck2D =
    LocationPuck2D(bearingImage = if (withBearing) 1 else null)
