/*
 * Shows the route bottom sheet over the places map with a fade and slide animation, filled from
 * the view state the fragment's view model publishes. Step taps and transport choices go through
 * PlacesActionHandler instances, and dismissing cancels the route and resets it in the view model.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.places.composable.RouteBottomSheet

@Composable
internal fun PlacesContent(fragment: PlacesFragment) {
    // The object from getShowBottomSheet is fetched once and kept across recompositions, and its
    // value is read through delegation.
    val showBottomSheet by remember { fragment.viewModel.getShowBottomSheet() }
    val state by fragment.viewModel.state.collectAsStateWithLifecycle()

    AnimatedVisibility(
        visible = showBottomSheet,
        enter = fadeIn(initialAlpha = 0f) + slideInVertically(initialOffsetY = { it / 2 }),
        exit = fadeOut(targetAlpha = 0f) + slideOutVertically(targetOffsetY = { it }),
    ) {
        // The route counts as valid whenever nothing is loading, and a step tap does nothing when
        // the step has no location.
        RouteBottomSheet(
            info = state.routeInfo,
            isRouteValid = !state.isLoading,
            showRouteError = state.showRouteError,
            poiName = state.poiName,
            currentTransportMode = state.transportMode,
            onStepClick = { step -> step.location?.let { PlacesActionHandler(fragment, 1)(it) } },
            onTransportSelect = PlacesActionHandler(fragment, 0),
            onDismiss = { fragment.viewModel.cancelRouteAndReset() },
            mapView = fragment.mapView,
        )
    }
}
