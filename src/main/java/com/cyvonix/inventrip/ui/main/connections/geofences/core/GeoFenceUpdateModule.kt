/*
 * Abstract base over GeoFenceUpdateInterface that also requires subclasses to show a notification
 * for one Geofence.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeoFenceUpdateInterface

abstract class GeoFenceUpdateModule : GeoFenceUpdateInterface {
    abstract fun showGeofenceNotification(geofence: Geofence)
}
