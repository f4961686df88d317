/*
 * Runnable that fills the preview panel for one map POI: it marks the preview visible and
 * selected, writes the two text fields, builds an image slider and binds the page indicator to it.
 * It reads the fragment's binding, so it must run on the main thread while the view exists.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.View
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.MapPoiUi

class PoiDetailsUpdater(
    val fragment: RouteDetailsMapFragment,
    val poi: MapPoiUi
) : Runnable {
    override fun run() {
        // The preview flag and selected id go to the view model before any view is touched.
        fragment.mapViewModel.setPoiPreviewVisible(true)
        fragment.mapViewModel.setSelectedPoiId(poi.id)
        (fragment.binding as FragmentTripDetailsMapBinding).tvPoiName.text = poi.description
        (fragment.binding as FragmentTripDetailsMapBinding).tvPoiDescription.text = poi.name
        (fragment.binding as FragmentTripDetailsMapBinding).pagerPreviewSlider.adapter = SliderPagerAdapter(
            (fragment.binding as FragmentTripDetailsMapBinding).root.context,
            poi.images,
            isPlace = false,
            showCaption = true
        )
        (fragment.binding as FragmentTripDetailsMapBinding).indicator
            .setViewPager((fragment.binding as FragmentTripDetailsMapBinding).pagerPreviewSlider)

        // With no images the indicator is hidden; otherwise it is shown and bound to the slider
        // again.
        if (poi.images.isNotEmpty()) {
            (fragment.binding as FragmentTripDetailsMapBinding).indicator.visibility = View.VISIBLE
            (fragment.binding as FragmentTripDetailsMapBinding).indicator
                .setViewPager((fragment.binding as FragmentTripDetailsMapBinding).pagerPreviewSlider)
        } else {
            (fragment.binding as FragmentTripDetailsMapBinding).indicator.visibility = View.GONE
        }
    }
}
