/*
 * Shows the interests filter screen, wired to the view model's tourist types, current selection,
 * toggle and clear actions.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
internal fun PlacesTouristTypeContent(
    fragment: PlacesFragment,
    state: androidx.compose.runtime.State<PlacesViewState>,
    showInterestsFilter: MutableState<Boolean>
) {
    val viewModel = fragment.viewModel
    val viewState = state.value

    // Dismissing only sets the shared interests flag to false. Applying does that too and also
    // asks the view model to hide the filter dialog, so both screens close together.
    FilterScreen(
        onDismiss = remember { { showInterestsFilter.value = false } },
        onClear = viewModel::clearTouristTypes,
        interests = viewState.touristTypes,
        preselectedInterests = viewState.selectedTouristTypes,
        filtersEnabled = true,
        onToggleInterest = viewModel::toggleTouristType,
        onApply = {
            showInterestsFilter.value = false
            fragment.viewModel.hideDialog()
        },
        distance = viewState.poisCount,
        changedFlags = viewState.isLoading,
        language = viewState.selectedLanguage,
    )
}
