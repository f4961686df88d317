package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
private fun PlacesFilterContent(
    fragment: PlacesFragment,
    state: androidx.compose.runtime.State<PlacesViewState>,
    currentLocationState: androidx.compose.runtime.State<CurrentLocation>,
    showInterestsFilter: MutableState<Boolean>,
    showPlaceToVisitFilter: MutableState<Boolean>
) {
    val viewModel = fragment.viewModel
    val viewState = state.value
    // The badge sums only the three selection sets, not the distance filter. For example, 2 types,
    // 1 tourist type and 3 services give 6.
    val count =
        viewState.selectedTypes.size +
            viewState.selectedTouristTypes.size +
            viewState.selectedBasicServices.size

    MapFilter(
        toggleFilter = viewModel::resetShowDialogEvent,
        onResetLabel = viewModel::showResults,
        showResetButton = true,
        onInterestsFilterClick = remember { { showInterestsFilter.value = true } },
        onPlaceToVisitFilterClick = remember { { showPlaceToVisitFilter.value = true } },
        onResetFromLabel = viewModel::clearAllFilters,
        selectedTouristTypesCount = viewState.selectedTouristTypes.size,
        selectedTypesCount = viewState.selectedTypes.size,
        basicServiceList = viewState.basicServices,
        selectedServices = viewState.selectedBasicServices,
        onToggleService = viewModel::updateBasicServices,
        onDistanceRadiusChange = viewModel::updateDistance,
        distanceRadio = viewState.distanceValues,
        onDistanceFilterChange = viewModel::enableDistance,
        distanceFilterEnabled = viewState.distanceEnabled,
        countItems = viewState.poisCount,
        isLoading = viewState.isLoading,
        activeFiltersCount = count,
        currentLanguage = viewState.selectedLanguage,
        units = currentLocationState.value.units
    )
}
