package com.cyvonix.inventrip.ui.main.destinations.filter;

import android.view.View;

import androidx.navigation.NavDirections;

/**
 * Forwards a button click to the filter together with the button's index and its navigation target.
 */
public final class DestinationsFilterClickListener implements View.OnClickListener {
    public final DestinationsFilter filter;
    public final int index;
    public final NavDirections directions;

    public DestinationsFilterClickListener(DestinationsFilter destinationsFilter, int index, NavDirections navDirections) {
        this.filter = destinationsFilter;
        this.index = index;
        this.directions = navDirections;
    }

    @Override
    public final void onClick(View view) {
        // The listener keeps a reference to the filter for as long as the view holds the listener.
        this.filter.handleButtonClick(this.index, this.directions);
    }
}
