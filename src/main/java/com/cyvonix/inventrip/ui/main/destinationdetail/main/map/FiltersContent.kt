/*
 * Builds the map filter dialog by passing MapFilter values read from the inner map view state and
 * the current location, and by routing its callbacks to the fragment's view model. The two
 * MutableState flags passed in are only ever set to true here, to open the interests or place-type
 * sub-screens. Every value is read through State.value during composition, so the dialog
 * recomposes when the view state or the location changes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState

/**
 * Keeps the fragment and the states it is given and reads them each time Content composes.
 */
class FiltersContent(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val stateDelegate: State<DestinationDetailInnerMapViewState>,
    private val currentLocationState: State<CurrentLocation>,
    private val showInterestsFilter: MutableState<Boolean>,
    private val showPlaceToVisitFilter: MutableState<Boolean>
) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside an
     * animated visibility content block, even though the body never uses that scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Read from the fragment on every composition rather than stored.
        val viewModel = fragment.viewModel
        // showDialog is always true, so whether the dialog shows depends only on whether Content
        // is called. The counts are collection sizes: with 2 selected place types, 1 selected
        // interest and 3 selected services, placesCount is 2, interestsCount is 1 and
        // selectedFiltersCount is 6. The remember-wrapped lambdas keep the same instance across
        // recompositions.
        MapFilter(
            onDismiss = viewModel::hideDialog,
            onShowResults = FilterDismissAction(fragment, viewModel.showDialogEvent, 0),
            showDialog = true,
            showInterestsFilter = remember { { showInterestsFilter.value = true } },
            showPlaceToVisitFilter = remember { { showPlaceToVisitFilter.value = true } },
            onClearAllFilters = viewModel::clearAllFilters,
            interestsCount = stateDelegate.value.selectedTouristTypes.size,
            placesCount = stateDelegate.value.selectedTypes.size,
            basicServices = stateDelegate.value.basicServices,
            selectedServicesList = stateDelegate.value.selectedBasicServices,
            onTogglePlaceToVisit = { iconType -> viewModel.toggleIconFilter(iconType) },
            onDistanceValuesChange = viewModel::updateDistance,
            distanceValue = stateDelegate.value.distanceValues,
            onDistanceEnable = viewModel::setFilterFlag,
            distanceEnabled = stateDelegate.value.distanceEnabled,
            resultsCount = stateDelegate.value.poisCount,
            showDistance = stateDelegate.value.isLoading,
            // total number of active filters
            selectedFiltersCount = stateDelegate.value.selectedTypes.size +
                    stateDelegate.value.selectedTouristTypes.size +
                    stateDelegate.value.selectedBasicServices.size,
            language = stateDelegate.value.selectedLanguage,
            unit = currentLocationState.value.units
        )
    }
}
