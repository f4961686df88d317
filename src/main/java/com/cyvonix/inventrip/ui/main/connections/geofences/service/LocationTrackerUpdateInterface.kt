package com.cyvonix.inventrip.ui.main.connections.geofences.service

/**
 * Adds a callback for new location data to GeoLocatorInterface.
 */
interface LocationTrackerUpdateInterface : GeoLocatorInterface {

    /**
     * will be called when new location data is aviable
     */
    fun onLocationUpdate()
}
