/*
 * Handles a tap on a nested itinerary item by asking the view model for that point of interest. A
 * true result opens the point-of-interest screen; a false result shows a not-connected error
 * dialog.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.content.Context
import android.content.Intent
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

class ItineraryItemClickHandler(
    private val fragment: TripDetailsMainFragment,
    private val subItem: Itinerary,
    private val context: Context
) {
    suspend fun run() {
        // A missing identifier is sent as an empty string, while the extra below becomes null. A
        // 10-character identifier reaches the activity as 6 characters.
        val isConnected = fragment.viewModel.getPoi(subItem.identifier ?: "")
        if (isConnected) {
            fragment.startActivity(
                Intent(
                    context,
                    PointOfInterestActivity::class.java
                )
                // the activity expects the identifier without its 4-character prefix
                .apply { putExtra("poiId", subItem.identifier?.drop(4)) }
            )
        } else {
            ErrorDialogFragment.showErrorDialog(
                fragment.parentFragmentManager,
                R.string.feedback_title_not_connected_to_internet
            )
        }
    }
}
