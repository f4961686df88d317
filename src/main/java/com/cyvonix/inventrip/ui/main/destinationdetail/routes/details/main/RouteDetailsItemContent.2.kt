/*
 * Renders one itinerary entry of the route details list by handing it to the fragment's item
 * composable. The selected language is read from the shared view state on every composition, and a
 * click on a point of interest is routed to a launch action built from the coroutine scope, the
 * fragment and this item.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

import kotlinx.coroutines.CoroutineScope

internal class RouteDetailsItineraryItem(
    private val fragment: RouteDetailsMainFragment,
    private val item: Itinerary,
    private val state: State<RouteDetailsViewState>,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Calling the instance like a function composes the entry. Because the state is read inside
     * the call, the entry recomposes when the selected language changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        fragment.ShowItineraryItem(
            item = item,
            language = state.value.selectedLanguage,
            onPOIClick = RouteDetailsLaunchAction(
                coroutineScope,
                fragment,
                item
            )
        )
    }
}
