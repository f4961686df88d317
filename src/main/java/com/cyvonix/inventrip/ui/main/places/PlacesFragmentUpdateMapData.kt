/*
 * Forwards the camera centre and the zoom, truncated to an integer (14.7 gives 14), to the view
 * model; a null camera state sends three nulls.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.maps.CameraState

internal fun updateMapData(fragment: PlacesFragment, cameraState: CameraState?) {
    fragment.viewModel.updateDebounceTest(
        cameraState?.center?.latitude(),
        cameraState?.center?.longitude(),
        cameraState?.zoom?.toInt()
    )
}
