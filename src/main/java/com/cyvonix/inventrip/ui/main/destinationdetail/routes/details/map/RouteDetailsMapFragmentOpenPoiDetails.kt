/*
 * Opens the detail screen for the point of interest whose id is in the view model state, or shows
 * an error dialog when fetchPois returns false; being suspend, it must run in a coroutine.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.content.Intent

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

internal suspend fun RouteDetailsMapFragment.openPoiDetails() {
    val poiInternalId = viewModel.state.value.poiId
    if(viewModel.fetchPois(poiInternalId)){
        val intent = Intent(requireContext(), PointOfInterestActivity::class.java)
        // The extra carries the id without its first four characters.
        intent.putExtra("poiId", poiInternalId.drop(4))
        startActivity(intent)
    }
    else{
        ErrorDialogFragment.showErrorDialog(parentFragmentManager, R.string.feedback_title_not_connected_to_internet)
    }
}
