/*
 * Shows the main map filter sheet inside an animated visibility block, building each selection and
 * count from the filter, route view and location states read during composition. Filter edits go
 * to the fragment's view model, cancel goes to the shared view model and dismiss goes to the
 * fragment. The interests and place-to-visit sub-screens open by setting their passed MutableState
 * flags to true; this class never sets them back to false.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsFilterState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

internal class MapFilterVisibilityContent(
    private val fragment: RouteDetailsMapFragment,
    private val stateFilter: State<RouteDetailsFilterState>,
    private val state: State<RouteDetailsViewState>,
    private val currentLocationState: State<CurrentLocation>,
    private val showInterestsFilter: MutableState<Boolean>,
    private val showPlaceToVisitFilter: MutableState<Boolean>,
) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        val vm = fragment.viewModel
        val shVm = fragment.sharedViewModel
        // The interest total sums selected types, tourist types and basic services, so 2 types, 1
        // tourist type and 3 services give 6. interestsSelected counts only tourist types and
        // showAsPlaceToVisit counts only selected types. Both opener lambdas are remembered so
        // recomposition reuses them.
        MapFilter(
            onCancel = shVm::resetShowDialogEvent,
            onDismiss = fragment::dismissFilter,
            showFilter = true,
            showInterestsFilter = remember {
                { showInterestsFilter.value = true }
            },
            showPlaceToVisitFilter = remember {
                { showPlaceToVisitFilter.value = true }
            },
            onClearFilters = vm::clearAllFilters,
            interestsSelected = stateFilter.value.selectedTouristTypes.size,
            showAsPlaceToVisit = stateFilter.value.selectedTypes.size,
            basicServices = state.value.basicServices,
            selectedBasicServices = stateFilter.value.selectedBasicServices,
            onServiceSelected = vm::updateBasicServices,
            onDistanceChanged = vm::updateDistance,
            distance = stateFilter.value.distanceValues,
            onEnableDistanceChanged = vm::enableDistance,
            isDistanceEnabled = stateFilter.value.distanceEnabled,
            poisCount = stateFilter.value.poisCount,
            showPoisCountFooter = stateFilter.value.isLoading,
            totalInterestsSelected = stateFilter.value.selectedTypes.size + stateFilter.value.selectedTouristTypes.size + stateFilter.value.selectedBasicServices.size,
            currentLanguage = state.value.selectedLanguage,
            units = currentLocationState.value.units
        )
    }
}
