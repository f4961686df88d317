/*
 * Holds three transport mode names as plain string constants rather than an enum.
 */
package com.cyvonix.inventrip.ui.main.places.data

object TransportMode {
    const val WALKING = "WALKING"
    const val CYCLING = "CYCLING"
    const val DRIVING = "DRIVING"
}
