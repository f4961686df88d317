/*
 * Once the map style finishes loading, tells the PlacesFragment's view model to emit its map style
 * event; it holds no other state.
 */
package com.cyvonix.inventrip.ui.main.places;

import com.mapbox.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final PlacesFragment fragment;

    public StyleLoadedListener(PlacesFragment placesFragment) {
        this.fragment = placesFragment;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        this.fragment.getViewModel().emitMapStyleEvent();
    }
}
