/*
 * Has no navigation actions: the private constructor blocks instances and the companion is empty.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

class GeofencesTutorialSecondDialogDirections private constructor() {
    companion object
}
