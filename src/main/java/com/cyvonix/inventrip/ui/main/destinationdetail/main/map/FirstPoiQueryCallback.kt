/*
 * Handles the result of a rendered-feature query by taking the first feature hit, if there is one,
 * and opening the fragment's POI preview for it. The feature is turned into a UI model through the
 * view model, and the selection is recorded. The preview card's texts and image slider are then
 * filled, and the page indicator shows only when images exist. If the current view state already
 * holds route info, a route to the chosen POI is also started.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState

class FirstPoiQueryCallback(
    val fragment: DestinationDetailsInnerMapFragment,
) : QueryRenderedFeaturesCallback {
    /**
     * An error result leaves value null and an empty list makes firstOrNull return null, so in
     * both cases nothing on screen changes.
     */
    override fun run(expected: Expected<String, List<QueriedRenderedFeature>>) {
        expected.value
            ?.firstOrNull()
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
            }
    }
}
