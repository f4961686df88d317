package com.mapbox.bindgen

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the empty
 * value of a successful Expected.
 */
class None private constructor() {
    companion object {
        private val instance = None()

        @JvmStatic
        fun getInstance(): None = instance
    }
}
