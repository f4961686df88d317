/*
 * Renders the main map filter dialog from the places view state and forwards every edit to the
 * fragment's view model. Opening the interests or places-to-visit sub-screens only sets the
 * caller's MutableState flags to true. PlacesTouristTypeContent shares the interests flag and sets
 * it back to false.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
internal fun PlacesFilterContent(
    fragment: PlacesFragment,
    state: androidx.compose.runtime.State<PlacesViewState>,
    currentLocationState: androidx.compose.runtime.State<CurrentLocation>,
    showInterestsFilter: MutableState<Boolean>,
    showPlaceToVisitFilter: MutableState<Boolean>
) {
    val viewModel = fragment.viewModel
    // Reading state.value here subscribes this composable to view-state changes, so it recomposes
    // whenever that state changes.
    val viewState = state.value
    // Badge total across the three selection sets: for example, 2 place types, 1 interest and 3
    // basic services give 6.
    val count =
        viewState.selectedTypes.size +
            viewState.selectedTouristTypes.size +
            viewState.selectedBasicServices.size

    // The dialog is always told it is shown, so the caller decides its visibility. Dismiss and
    // show results both just hide it. The remembered lambdas keep the same instance across
    // recompositions.
    MapFilter(
        onDismiss = viewModel::hideDialog,
        onShowResults = viewModel::hideDialog,
        showDialog = true,
        showInterestsFilter = remember { { showInterestsFilter.value = true } },
        showPlaceToVisitFilter = remember { { showPlaceToVisitFilter.value = true } },
        onClearAllFilters = viewModel::resetAllFilters,
        interestsCount = viewState.selectedTouristTypes.size,
        placesCount = viewState.selectedTypes.size,
        basicServices = viewState.basicServices,
        selectedServicesList = viewState.selectedBasicServices,
        onTogglePlaceToVisit = viewModel::toggleIconType,
        onDistanceValuesChange = viewModel::updateDistanceFilter,
        distanceValue = viewState.distanceValues,
        onDistanceEnable = viewModel::setDistanceEnabled,
        distanceEnabled = viewState.distanceEnabled,
        resultsCount = viewState.poisCount,
        showDistance = viewState.isLoading,
        selectedFiltersCount = count,
        language = viewState.selectedLanguage,
        unit = currentLocationState.value.units
    )
}
