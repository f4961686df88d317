/*
 * Receives the result of a rendered-feature query on the map, takes the first feature hit, records
 * it as the selected POI in the view model and fills the preview card with its texts and an image
 * slider.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter

class PoiFeatureQueryCallback(
    private val fragment: PlacesFragment
) : QueryRenderedFeaturesCallback {

    override fun run(result: Expected<String, MutableList<QueriedRenderedFeature>>) {
        // value is null when the query failed, and an empty list yields no feature; in both cases
        // nothing on screen changes.
        val features = result.value

        val feature = features?.firstOrNull()?.queriedFeature?.feature
        feature?.let { feature ->
            // Map Feature → UI model
            val uiItem = fragment.viewModel.toMapPoiUi(feature)

            fragment.viewModel.setAuxiliaryFlag(true)
            fragment.viewModel.selectPoi(uiItem.id, uiItem.name, feature)

            fragment.binding.tvPoiName.text = uiItem.description
            fragment.binding.tvPoiDescription.text = uiItem.name

            // Imágenes
            val adapter = SliderPagerAdapter(
                fragment.binding.root.context,
                uiItem.images,
                false,
                true
            )
            fragment.binding.pagerPreviewSlider.adapter = adapter
            fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)

            // The page indicator is shown only when there is at least one image to page through.
            if (uiItem.images.isNotEmpty()) {
                fragment.binding.indicator.visibility = View.VISIBLE
                fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)
            } else {
                fragment.binding.indicator.visibility = View.GONE
            }

            // While route info is present, the fragment's own selectPoi also runs for the tapped
            // feature.
            if (fragment.viewModel.viewState.value.routeInfo != null) {
                fragment.selectPoi(feature)
            }
        }
    }
}
