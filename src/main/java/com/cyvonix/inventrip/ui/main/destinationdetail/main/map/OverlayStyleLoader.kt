/*
 * Passes a loaded map style to the view model's initMapStyle with a single flag, which is true
 * when either enabledFlag or visibleFlag is set.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.maps.Style

class OverlayStyleLoader(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val enabledFlag: Boolean,
    private val visibleFlag: Boolean
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(loadedStyle: Style) {
        fragment.viewModel.initMapStyle(loadedStyle, enabledFlag || visibleFlag)
    }
}
