/*
 * Shows the tourist-type filter inside an animated visibility block, reading choices and counts
 * from the route view state and filter state. Edits go to the fragment's view model and reset goes
 * to the fragment. Dismissing sets the passed flag to false; MapFilterVisibilityContent takes a
 * matching flag that it sets to true.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsFilterState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

internal class FilterScreenContent(
    private val fragment: RouteDetailsMapFragment,
    private val state: State<RouteDetailsViewState>,
    private val stateFilter: State<RouteDetailsFilterState>,
    private val showInterestsFilter: MutableState<Boolean>,
) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        val vm = fragment.viewModel

        // The dismiss lambda is remembered so recomposition reuses one instance; it writes the
        // shared flag, not local state, and stayOnMapMode is fixed to true here.
        FilterScreen(
            onDismiss = remember {
                { showInterestsFilter.value = false }
            },
            touristTypes = state.value.touristTypes,
            selectedTouristTypes = stateFilter.value.selectedTouristTypes,
            stayOnMapMode = true,
            updateFilterTouristTypes = vm::updateFilterTouristTypes,
            clearTouristTypes = vm::clearTouristTypes,
            onClearFilters = fragment::onResetFilters,
            poisCount = stateFilter.value.poisCount,
            showPoisCountFooter = stateFilter.value.isLoading,
            currentLanguage = state.value.selectedLanguage
        )
    }
}
