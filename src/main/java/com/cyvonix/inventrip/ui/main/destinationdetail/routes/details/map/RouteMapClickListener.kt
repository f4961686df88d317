/*
 * Click listener for the map screen's buttons, where action picks navigate up, map type toggle,
 * filter panel, KML download, preview close or POI details.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvonix.inventrip.data.remote.downloader.AndroidDownloader
import kotlinx.coroutines.launch

class RouteMapClickListener(
    val fragment: RouteDetailsMapFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 5 and above open POI details in a coroutine tied to the fragment's lifecycle.
        when (action) {
            0 -> fragment.navigateUp()
            1 -> RouteDetailsMapFragment.toggleMapTypeSelection(fragment)
            2 -> fragment.mapViewModel.setFilterVisible(true)
            // If the route or its kmlId is null, this returns without starting a download.
            3 -> AndroidDownloader(fragment.requireContext())
                .download(fragment.routeViewModel.routeState.route?.kmlId?.toInt() ?: return)
            4 -> fragment.mapViewModel.setPoiPreviewVisible(false)
            else -> fragment.lifecycleScope.launch { fragment.openPoiDetails() }
        }
    }
}
