/*
 * Shows the route bottom sheet over the map, fading and sliding it in from below while the view
 * model's showBottomSheet value is true, and out again when it turns false. Route details come
 * from the view model's state flow. Transport choice, step taps and dismissal go to handler
 * objects built around the fragment.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.places.composable.RouteBottomSheet

class OnViewCreatedContent(
    private val fragment: DestinationDetailsInnerMapFragment
) {

    @Composable
    fun Content() {
        // remember holds the object read on first composition, so replacing the view model's
        // property later would not be seen here.
        val showBottomSheet = remember { fragment.viewModel.showBottomSheet }
        // With the default settings, collection stops while the lifecycle is below STARTED and
        // resumes once it reaches it again.
        val stateDelegate = fragment.viewModel.state.collectAsStateWithLifecycle()

        // Passing the full height as the offset makes the sheet start, and end, completely below
        // its resting position.
        AnimatedVisibility(
            visible = showBottomSheet.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            // A route counts as valid only while nothing is loading. A step with a null location
            // is ignored on click. The sheet height ranges from 190 dp when collapsed to 600 dp at
            // most, with 390 dp when expanded.
            RouteBottomSheet(
                info = stateDelegate.value.routeInfo,
                isRouteValid = !stateDelegate.value.isLoading,
                showRouteError = stateDelegate.value.showRouteError,
                poiName = stateDelegate.value.poiName,
                currentTransportMode = stateDelegate.value.transportMode,
                onTransportSelect = DestinationMapActionHandler(fragment, 0),
                onStepClick = { step -> step.location?.let { DestinationMapActionHandler(fragment, 1)(it) } },
                onDismiss = DestinationMapResetAction(fragment, 0),
                collapsedHeight = 190.dp,
                maxHeight = 600.dp,
                expandedHeight = 390.dp,
                mapView = fragment.mapView
            )
        }
    }

}
