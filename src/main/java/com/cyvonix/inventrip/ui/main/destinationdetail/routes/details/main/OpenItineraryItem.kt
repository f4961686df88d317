/*
 * Opens one itinerary entry. It suspends while the view model fetches points of interest for the
 * entry's identifier, then either starts the point-of-interest screen or shows the not-connected
 * error dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import android.content.Intent
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

internal suspend fun openItineraryItem(fragment: RouteDetailsMainFragment, subItem: Itinerary, context: Context) {
    if (fragment.viewModel.fetchPois(subItem.identifier.orEmpty())) {
        fragment.startActivity(
            Intent(context, PointOfInterestActivity::class.java).apply {
                // The extra carries the identifier without its first four characters, and a null
                // identifier gives a null extra.
                putExtra("poiId", subItem.identifier?.drop(4))
            }
        )
    } else {
        ErrorDialogFragment.showErrorDialog(
            fragment.parentFragmentManager,
            R.string.feedback_title_not_connected_to_internet
        )
    }
}
