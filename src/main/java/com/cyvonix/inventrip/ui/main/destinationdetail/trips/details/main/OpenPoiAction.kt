/*
 * Opens the point-of-interest screen for an itinerary item when the view model's lookup succeeds,
 * otherwise shows a not-connected error dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.content.Intent
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

suspend fun openPoiAction(fragment: TripDetailsMainFragment, item: Itinerary) {
    // A null identifier is looked up as an empty string.
    if (fragment.viewModel.getPoi(item.identifier ?: "")) {
        val intent = Intent(fragment.requireContext(), PointOfInterestActivity::class.java)
        // Passes the identifier without its first four characters; a null identifier gives a null
        // extra.
        intent.putExtra("poiId", item.identifier?.drop(4))
        fragment.startActivity(intent)
    } else {
        ErrorDialogFragment.showErrorDialog(
            fragment.parentFragmentManager,
            R.string.feedback_title_not_connected_to_internet
        )
    }
}
