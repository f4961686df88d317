package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: builds
 * camera options with a block.
 */
inline fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions =
    CameraOptions.Builder().apply(block).build()
