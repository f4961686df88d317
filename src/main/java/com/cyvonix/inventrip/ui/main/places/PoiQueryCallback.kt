/*
 * Handles the result of a rendered-feature query on the map. If any feature came back, the first
 * one is turned into a UI model, selected in the view model and shown in the preview panel with
 * its image slider. The fragment-level selection runs only once the current view state holds route
 * info. The shared handled reference is set only when a feature was applied, so the caller can
 * tell whether the tap hit a point of interest.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

import kotlin.jvm.internal.Ref

class PoiQueryCallback(
    val fragment: PlacesFragment,
    val handled: Ref.BooleanRef
) : QueryRenderedFeaturesCallback {

    override fun run(bundle: Expected<String?, List<QueriedRenderedFeature>?>) {
        // The value is null when the query returned an error, so an error is handled like an empty
        // result and leaves handled false.
        val list = bundle.value
        if (!list.isNullOrEmpty()) {
            // Only the first feature is used; a null feature also leaves handled unchanged.
            val first = list.firstOrNull()?.queriedFeature?.feature
            if (first != null) {
                val mapPoiUi = fragment.viewModel.toMapPoiUi(first)
                // The auxiliary flag is set true here, and action 0 of PlacesClickListener sets it
                // back to false.
                fragment.viewModel.setAuxiliaryFlag(true)
                fragment.viewModel.selectPoi(mapPoiUi.id, mapPoiUi.name, first)

                /**
                 * extraer los datos de la lista y colocarlos en los componentes de la UI
                 */
                fragment.binding.tvPoiName.text = mapPoiUi.description
                fragment.binding.tvPoiDescription.text = mapPoiUi.name
                // A new adapter is built on every hit, so it replaces the previous slider content.
                val root = SliderPagerAdapter(
                    fragment.binding.root.context,
                    mapPoiUi.images,
                    false,
                    true
                )
                fragment.binding.pagerPreviewSlider.adapter = root
                fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)

                // With no images the indicator is hidden, while the pager keeps the adapter with
                // the empty list.
                if (mapPoiUi.images.isNotEmpty()) {
                    /**
                     * si el poi tiene desde 1 hasta n imagenes, en ese caso mostrar el indicator y
                     * el slide
                     */
                    fragment.binding.indicator.visibility = View.VISIBLE
                    fragment.binding.indicator.setViewPager(fragment.binding.pagerPreviewSlider)
                } else {
                    fragment.binding.indicator.visibility = View.GONE
                }

                /**
                 * mostrar el poi solo si el usuario ha calculado la ruta
                 */
                if ((fragment.viewModel.state.value as PlacesViewState).routeInfo != null) {
                    fragment.selectPoi(first)
                }

                // This is set last, so it is true only after a feature was fully applied; the
                // caller reads it through the shared Ref.
                handled.element = true
            }
        }
    }
}
