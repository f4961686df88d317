/*
 * Draws three full-screen animated overlays for the route map. The main filter panel shows while
 * the shared view model's dialog flag is set, and the interests and places-to-visit lists are
 * toggled by local state. All three read the route view model's state, its filter state and the
 * compass units as lifecycle-aware state. As a result, every change made through the callbacks
 * below recomposes them with the new counts and selections.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel

/**
 * The map page's filter panel: opened by the container's filter button (the shared dialog flag),
 * with the interests and places-to-visit lists over it. Selections go to the route view model,
 * which recounts and reloads the POIs.
 */
@Composable
fun FilterPois(
    routesDetailsSharedViewModel: RoutesDetailsSharedViewModel,
    viewModel: RouteDetailsViewModel
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val filter by viewModel.stateFilter.collectAsStateWithLifecycle()
    val location by viewModel.compassCurrentLocation.collectAsStateWithLifecycle()
    // Kept only in this composition. remember preserves these flags across recompositions but not
    // when FilterPois leaves the composition.
    var showInterests by remember { mutableStateOf(false) }
    var showPlaces by remember { mutableStateOf(false) }
    // Showing results hides the panel and then resets the POIs. A plain dismiss only hides the
    // panel and leaves the POIs as they are.
    val close = {
        routesDetailsSharedViewModel.hideDialog()
        viewModel.resetPois()
    }
    // The panel fades and slides in from one full height below, and leaves the same way.
    AnimatedVisibility(
        visible = routesDetailsSharedViewModel.getShowDialogEvent().value,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        modifier = Modifier.fillMaxSize()
    ) {
        // showDialog is fixed to true because the surrounding AnimatedVisibility already decides
        // visibility. The two list buttons toggle, so a second press closes an open list. The
        // selected total adds all three groups, so 2 interests, 1 place type and 3 services give
        // 6.
        MapFilter(
            onDismiss = { routesDetailsSharedViewModel.hideDialog() },
            onShowResults = close,
            showDialog = true,
            showInterestsFilter = { showInterests = !showInterests },
            showPlaceToVisitFilter = { showPlaces = !showPlaces },
            onClearAllFilters = { viewModel.resetFilters() },
            interestsCount = filter.selectedTouristTypes.size,
            placesCount = filter.selectedTypes.size,
            basicServices = state.basicServices,
            selectedServicesList = filter.selectedBasicServices,
            onTogglePlaceToVisit = { viewModel.updateBasicServices(it) },
            onDistanceValuesChange = { viewModel.updateDistance(it) },
            distanceValue = filter.distanceValues,
            onDistanceEnable = { viewModel.enableDistance(it) },
            distanceEnabled = filter.distanceEnabled,
            resultsCount = filter.poisCount,
            selectedFiltersCount = filter.selectedTouristTypes.size + filter.selectedTypes.size +
                filter.selectedBasicServices.size,
            language = state.selectedLanguage,
            unit = location.units
        )
    }
    // Interest toggles go straight to updateFilterTouristTypes, with filter.selectedTouristTypes
    // as the preselection. Apply and dismiss therefore only hide this list.
    AnimatedVisibility(visible = showInterests, modifier = Modifier.fillMaxSize()) {
        FilterScreen(
            onDismiss = { showInterests = false },
            interests = state.touristTypes,
            preselectedInterests = filter.selectedTouristTypes,
            onToggleInterest = { viewModel.updateFilterTouristTypes(it) },
            onApply = { showInterests = false },
            onClear = { viewModel.stopEarModeAudio() },
            language = state.selectedLanguage
        )
    }
    // Place toggles call toggleTouristType and are checked against filter.selectedTypes, and the
    // clear action calls clearTypes. Apply and dismiss only hide this list.
    AnimatedVisibility(visible = showPlaces, modifier = Modifier.fillMaxSize()) {
        FilterScreen(
            onDismiss = { showPlaces = false },
            placesToVisit = state.poiType,
            selectedPlaces = filter.selectedTypes,
            onTogglePlaceToVisit = { viewModel.toggleTouristType(it) },
            onApply = { showPlaces = false },
            onClearPlaces = { viewModel.clearTypes() },
            language = state.selectedLanguage
        )
    }
}
