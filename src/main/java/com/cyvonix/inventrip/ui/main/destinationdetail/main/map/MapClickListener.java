/*
 * Mapbox map click listener that forwards each tapped Point to a static handler on
 * DestinationDetailsInnerMapFragment, chosen by listenerType.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class MapClickListener implements OnMapClickListener {
    // Selects which fragment handler receives the click.
    public final int listenerType;
    /**
     * Passed to the static handler as its first argument.
     */
    public final DestinationDetailsInnerMapFragment fragment;

    public MapClickListener(DestinationDetailsInnerMapFragment destinationDetailsInnerMapFragment, int type) {
        this.listenerType = type;
        this.fragment = destinationDetailsInnerMapFragment;
    }

    @Override
    public final boolean onMapClick(Point point) {
        int i = this.listenerType;
        DestinationDetailsInnerMapFragment destinationDetailsInnerMapFragment = this.fragment;
        // Example: type 0 returns handleMapClick's result, while type 1 or any other value calls
        // handlePoiTap and returns true, marking the click consumed.
        switch (i) {
            case 0:
                return DestinationDetailsInnerMapFragment.handleMapClick(destinationDetailsInnerMapFragment, point);
            default:
                DestinationDetailsInnerMapFragment.handlePoiTap(destinationDetailsInnerMapFragment, point);
                return true;
        }
    }
}
