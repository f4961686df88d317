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
 * Shares its visibility flags with the fragment, so opening a sub-filter here is done only by
 * flipping these MutableStates.
 */
class FiltersContent(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val stateDelegate: State<DestinationDetailInnerMapViewState>,
    private val currentLocationState: State<CurrentLocation>,
    private val showInterestsFilter: MutableState<Boolean>,
    private val showPlaceToVisitFilter: MutableState<Boolean>
) {

    /**
     * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
     * content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val viewModel = fragment.viewModel
        // selectedTouristTypeId and selectedBasicServiceIds receive list sizes, not ids.
        // filterCount sums three selection lists, for example 2 types, 1 tourist type and 0 basic
        // services give 3. remember keeps the two open-filter lambdas as the same instances across
        // recompositions.
        MapFilter(
            onHideDialog = viewModel::resetShowDialogEvent,
            onClearPois = viewModel::showResults,
            togglingEnabled = true,
            onFilterByInterests = remember { { showInterestsFilter.value = true } },
            onFilterByPlaceToVisit = remember { { showPlaceToVisitFilter.value = true } },
            onResetAllFilters = viewModel::clearAllFilters,
            selectedTouristTypeId = stateDelegate.value.selectedTouristTypes.size,
            selectedBasicServiceIds = stateDelegate.value.selectedTypes.size,
            basicServices = stateDelegate.value.basicServices,
            selectedBasicServices = stateDelegate.value.selectedBasicServices,
            toggleBasicTypeFilter = { iconType -> viewModel.updateBasicServices(iconType) },
            setDistance = viewModel::updateDistance,
            distanceRange = stateDelegate.value.distanceValues,
            setDistanceEnabled = viewModel::enableDistance,
            isDistanceEnabled = stateDelegate.value.distanceEnabled,
            poiCount = stateDelegate.value.poisCount,
            isLoading = stateDelegate.value.isLoading,
            // total number of active filters
            filterCount = stateDelegate.value.selectedTypes.size +
                    stateDelegate.value.selectedTouristTypes.size +
                    stateDelegate.value.selectedBasicServices.size,
            locale = stateDelegate.value.selectedLanguage,
            units = currentLocationState.value.units
        )
    }
}
