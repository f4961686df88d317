/*
 * Forwards a loaded map style to one of two fragments' static onStyleLoaded methods, choosing by
 * target. A target of 0 goes to RouteDetailsMapFragment and any other value goes to
 * TripDetailsMapFragment, and both receive the stored animate flag.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map;

import com.mapbox.maps.Style;
import com.cyvonix.inventrip.ui.main.common.BaseFragment;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragment;

// Helper class with fragment reference and control parameter
public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    public final BaseFragment fragment;
    public final boolean animate;
    public final int target;

    public MapStyleLoadedListener(BaseFragment fragment, boolean animate, int target) {

        this.target = target;
        this.fragment = fragment;
        this.animate = animate;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.target) {
            case 0:
                // The cast throws ClassCastException unless the fragment really is a
                // RouteDetailsMapFragment, so callers must pair target 0 with that type and any
                // other value with TripDetailsMapFragment.
                RouteDetailsMapFragment.onStyleLoaded((RouteDetailsMapFragment) this.fragment, animate, style);
                break;
            default:
                TripDetailsMapFragment.onStyleLoaded((TripDetailsMapFragment) this.fragment, animate, style);
        }

    }
}
