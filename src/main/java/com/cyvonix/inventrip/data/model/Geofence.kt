/*
 * Describes a circular area with a title, message and transition type.
 */
package com.cyvonix.inventrip.data.model

data class Geofence(
    var id: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Double = 0.0,
    var title: String = "",
    var message: String = "",
    var transitionType: Int = 1
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var intentClassName: String = ""
}
