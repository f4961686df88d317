/*
 * Composes three full-screen overlays for the inner map fragment, each shown and hidden with a
 * fade plus a vertical slide. The filter overlay follows the view model's showDialogEvent, while
 * the place-detail and place-to-visit overlays follow two local Boolean states that are passed
 * into the child contents so they can open or close each other. View-model state and current
 * location are collected with lifecycle awareness and passed down as State objects, so children
 * read the latest values on recomposition.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.composable.FilterScreen

class InnerMapContent(private val fragment: DestinationDetailsInnerMapFragment) {

    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        // remember keeps the first reference for as long as this composable stays composed, so a
        // later replacement of the showDialogEvent object on the view model would not be seen
        // here.
        val showDialogEvent = remember { viewModel.showDialogEvent }

        // Both flags start false, so both overlays start hidden. They persist across
        // recompositions but reset when this content leaves the composition.
        val showPlaceDetail = remember { mutableStateOf(false) }
        val showPlaceToVisitFilter = remember { mutableStateOf(false) }

        val state = viewModel.state.collectAsStateWithLifecycle()
        val currentLocation = viewModel.currentLocation.collectAsStateWithLifecycle()

        // Offsets are fractions of the overlay's height. For a 900 px overlay, the filter overlay
        // slides in from -450 and out to -300 above, while the other two overlays move in from and
        // out to 450 below.
        AnimatedVisibility(
            visible = showDialogEvent.value,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { -it / 2 }
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { -it / 3 }
            )
        ) {
            with(FiltersContent(fragment, state, currentLocation, showPlaceDetail, showPlaceToVisitFilter)) { Content() }
        }

        AnimatedVisibility(
            visible = showPlaceDetail.value,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { it / 2 }
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { it / 2 }
            )
        ) {
            with(TouristTypeFilterContent(fragment, state, showPlaceDetail)) { Content() }
        }

        AnimatedVisibility(
            visible = showPlaceToVisitFilter.value,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { it / 2 }
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { it / 2 }
            )
        ) {
            FilterScreen(
                onDismiss = remember {
                    {
                        // Toggles the flag, so calling it while the overlay is shown hides it.
                        showPlaceToVisitFilter.value = !showPlaceToVisitFilter.value
                    }
                },
                placesToVisit = state.value.poiType,
                language = state.value.selectedLanguage,
                selectedPlaces = state.value.selectedTypes,
                changedFlags = state.value.isLoading,
                onTogglePlaceToVisit = viewModel::toggleCategoryFilter,
                onClearPlaces = viewModel::clearTypes,
                onApply = FilterDismissAction(fragment, showPlaceToVisitFilter, 1),
                distance = state.value.poisCount
            )
        }
    }
}
