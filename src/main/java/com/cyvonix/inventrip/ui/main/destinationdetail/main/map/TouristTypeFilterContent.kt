/*
 * Shows the interest selection screen for the map. Toggling and clearing interests go straight to
 * the view model as they happen. Closing and applying both only set the showInterestsFilter flag
 * passed in to false, so applying triggers no extra view model call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState

class TouristTypeFilterContent(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val stateDelegate: State<DestinationDetailInnerMapViewState>,
    private val showInterestsFilter: MutableState<Boolean>
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        val viewModel = fragment.viewModel
        // The selected tourist types are passed as preselections, so the screen reopens with the
        // choices it already holds. onDismiss is remembered once, while onApply is rebuilt on each
        // composition even though it has the same effect.
        FilterScreen(
            onDismiss = remember { { showInterestsFilter.value = false } },
            interests = stateDelegate.value.touristTypes,
            preselectedInterests = stateDelegate.value.selectedTouristTypes,
            filtersEnabled = true,
            onToggleInterest = { touristType ->
                viewModel.toggleTouristTypeFilter(touristType)
            },
            onClear = { viewModel.resetTouristTypeFilters() },
            onApply = {
                showInterestsFilter.value = false
            },
            distance = stateDelegate.value.poisCount,
            changedFlags = stateDelegate.value.isLoading,
            language = stateDelegate.value.selectedLanguage
        )
    }


}
