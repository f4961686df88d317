/*
 * Builds the rows of the route details list inside a LazyListScope. Seven fixed rows come first,
 * in order: image card, title, main content, info, two further sections and route details. After
 * them comes one row per point of interest, in list order.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.LocationState
import android.content.Context
import android.location.Location
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import kotlinx.coroutines.CoroutineScope

class RouteDetailsLazyListBuilder(
    private val viewState: State<RouteDetailsViewState>,
    private val fragment: RouteDetailsMainFragment,
    private val currentLocation: State<LocationState>,
    private val context: Context,
    private val interactionSource: MutableInteractionSource,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Each item block is a separate lazy row, composed only when it scrolls into view.
            item {
                RouteImageCard(viewState)
            }
            item {
                RouteTitleRow(viewState, fragment)
            }
            item {
                RouteDetailsMainItemContent(viewState)
            }
            item {
                RouteDetailsInfoItemContent(currentLocation, viewState, context)(this)
            }
            item {
                OnCreateViewItem5(viewState, fragment, interactionSource)(this)
            }
            item {
                OnCreateViewItem6(snackbarHostState, viewState, fragment, coroutineScope)(this)
            }
            item {
                with(RouteDetailsItemContent(viewState, fragment)) { renderRouteDetails() }
            }
            // With three points of interest the list holds ten rows; a null list and an empty list
            // both add no rows after the seven fixed ones.
            if (RouteDetailsContent.toViewState(viewState).pointsOfInterst != null) {
                for (itinerary in checkNotNull(RouteDetailsContent.toViewState(viewState).pointsOfInterst))
                    item {
                        RouteDetailsItineraryItem(fragment, itinerary, viewState, coroutineScope)(this)
                    }
            }
        }
    }
}
