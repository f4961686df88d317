/*
 * Routes Mapbox map clicks to PlacesFragment, with one class serving two roles picked by the mode
 * given at construction.
 */
package com.cyvonix.inventrip.ui.main.places;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class PlacesMapClickListener implements OnMapClickListener {
    // 0 handles cluster taps, any other value handles point-of-interest taps
    public final int mode;
    public final PlacesFragment fragment;

    public PlacesMapClickListener(PlacesFragment placesFragment, int i) {
        this.mode = i;
        this.fragment = placesFragment;
    }

    @Override // com.mapbox.maps.plugin.gestures.OnMapClickListener
    public final boolean onMapClick(Point point) {
        // Mode 0 returns the fragment's own verdict on the cluster tap; any other mode, such as 1,
        // always reports the click as handled.
        switch (this.mode) {
            case 0:
                return this.fragment.handleClusterTap(point);
            default:
                this.fragment.handlePoiTap(point);
                return true;
        }
    }
}
