/*
 * One Function1 class whose integer action decides what target and the argument must be. Actions 0
 * and 1 both toggle the share info dialog with a Boolean, 2 and 3 toggle the feedback dialog, 4
 * sends a String as an issue, 5 plays an Audio, and any other value puts a FeatureCollection
 * target into a GeoJsonSource.Builder argument. A target or argument of the wrong type makes the
 * cast throw ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvonix.inventrip.data.model.Audio

/**
 * Shared one-argument callback; [action] selects which handler runs on [target].
 */
class RouteDetailsMainActions(val target: Any, val action: Int) :
    Function1<Any?, Unit> {

    /**
     * p1 is nullable, and casting null to Boolean, String or Audio throws.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.toggleNamedDialog("share_info_dialog", p1 as Boolean)
            }

            1 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.toggleNamedDialog("share_info_dialog", p1 as Boolean)
            }

            2 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.toggleNamedDialog("feedback_dialog", p1 as Boolean)
            }

            3 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.toggleNamedDialog("feedback_dialog", p1 as Boolean)
            }

            4 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.sendIssue(p1 as String)
            }

            5 -> {
                val fragment = target as RouteDetailsMainFragment
                fragment.viewModel.playAudio(p1 as Audio, true, false)
            }

            else -> {
                // Here target is the collection and p1 is the builder, the reverse of the fragment
                // branches. The builder's return value is discarded, and invoke returns Unit in
                // every branch.
                val collection = target as FeatureCollection
                (p1 as GeoJsonSource.Builder).featureCollection(collection)
            }
        }
    }
}
