/*
 * Opens PointOfInterestActivity for the poiId in the current view state, but only after the
 * viewmodel reports that the POI's details could be fetched. Otherwise it shows an error dialog
 * titled with the not-connected-to-internet message.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Intent
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

/**
 * Launches [PointOfInterestActivity] for the currently selected POI,
 * after verifying that its details are reachable.
 */
internal class PoiNavigationAction(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        val poiId = MapFragmentUtils.getViewStateValue(fragment).poiId
        val poiFetched: Boolean = viewModel.fetchPoiDetail(poiId)
        if (poiFetched) {
            val intent = Intent(
                fragment.requireContext(),
                PointOfInterestActivity::class.java
            )
            // The extra carries the state's poiId without its first four characters, read again
            // from the view state after the suspending fetch.
            intent.putExtra("poiId", MapFragmentUtils.getViewStateValue(fragment).poiId.drop(4))
            fragment.startActivity(intent)
        } else {
            val feedbackTitle = R.string.feedback_title_not_connected_to_internet
            ErrorDialogFragment.showErrorDialog(fragment.parentFragmentManager, feedbackTitle)
        }
    }
}
