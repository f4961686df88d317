/*
 * Tries to load the points of interest for an itinerary, then either opens the point-of-interest
 * screen or shows a not-connected error dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Intent

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

private suspend fun RouteDetailsMainFragment.openItinerary(item: Itinerary) {
    // A null identifier is passed as an empty string, so the fetch still runs and its boolean
    // result alone picks the branch.
    if (viewModel.fetchPois(item.identifier ?: "")) {
        val intent = Intent(requireContext(), PointOfInterestActivity::class.java)
        // The extra holds the identifier without its first four characters. A null identifier puts
        // a null extra.
        intent.putExtra("poiId", item.identifier?.drop(4))
        startActivity(intent)
    } else {
        ErrorDialogFragment.showErrorDialog(
            parentFragmentManager,
            R.string.feedback_title_not_connected_to_internet
        )
    }
}
