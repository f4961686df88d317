/*
 * Handles a rendered-feature query result: kind 0 opens the preview for the first hit, and other
 * kinds pass the same shared flag to the fragment's handler.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import kotlin.jvm.internal.Ref

class PoiQueryCallback(
    val fragment: RouteDetailsMapFragment,
    val handled: Ref.BooleanRef,
    val kind: Int
) : QueryRenderedFeaturesCallback {
    override fun run(
        result: Expected<String, List<QueriedRenderedFeature>>
    ) {
        when (kind) {
            0 -> {
                // An error or an empty result returns early and leaves handled unchanged.
                val first = result.value?.firstOrNull() ?: return
                val feature = first.queriedFeature.feature
                val poi = fragment.mapViewModel.findPoi(feature)
                // The view update is posted through runOnUiThread, so handled is set before the
                // update has run.
                fragment.requireActivity().runOnUiThread(PoiDetailsUpdater(fragment, poi))
                handled.element = true
            }
            else -> RouteDetailsMapFragment.handlePoiQueryResult(fragment, handled, result)
        }
    }
}
