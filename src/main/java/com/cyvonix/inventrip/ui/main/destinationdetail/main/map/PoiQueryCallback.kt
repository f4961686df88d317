/*
 * Applies a rendered-feature query result to the POI preview in the same way as
 * FirstPoiQueryCallback, with one addition: it writes to a Ref.BooleanRef created by the caller.
 * The flag is set only when a feature was found, and only after the card is filled and any route
 * started. So whoever holds the same ref can tell whether this query showed a POI.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState
import kotlin.jvm.internal.Ref

/**
 * Shows the first queried POI and marks the query as handled.
 */
class PoiQueryCallback(
    val fragment: DestinationDetailsInnerMapFragment,
    val handled: Ref.BooleanRef,
) : QueryRenderedFeaturesCallback {
    override fun run(expected: Expected<String, List<QueriedRenderedFeature>>) {
        // An error result gives a null value and an empty list fails the check, so first below is
        // never called on an empty list. In both cases handled keeps whatever value it had before.
        if (expected.value?.isNotEmpty() == true) {
            expected.value
                ?.first()
                ?.queriedFeature
                ?.feature
                ?.let { poi ->
                    val poiUi = fragment.viewModel.toMapPoiUi(poi)
                    fragment.viewModel.setBottomSheetFlag(true)
                    fragment.viewModel.selectPoi(poiUi.id, poiUi.name, poi)
                    fragment.binding.tvPoiName.text = poiUi.description
                    fragment.binding.tvPoiDescription.text = poiUi.name
                    val adapter = SliderPagerAdapter(fragment.binding.root.context, poiUi.images, false, true)
                    fragment.binding.pagerPreviewSlider.adapter = adapter
                    fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)
                    if (poiUi.images.isNotEmpty()) {
                        fragment.binding.indicator.visibility = android.view.View.VISIBLE
                        fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)
                    } else {
                        fragment.binding.indicator.visibility = android.view.View.GONE
                    }
                    if ((MapFragmentUtils.getViewStateValue(fragment) as DestinationDetailInnerMapViewState).routeInfo !=
                        null
                    ) {
                        fragment.startRouteToPoi(poi)
                    }
                    // Set last inside let, so it becomes true only after the preview and any route
                    // start have run; it is never reset to false here.
                    handled.element = true
                }
        }
    }
}
