package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
private fun PlacesTouristTypeContent(
    fragment: PlacesFragment,
    state: androidx.compose.runtime.State<PlacesViewState>,
    showInterestsFilter: MutableState<Boolean>
) {
    val viewModel = fragment.viewModel
    val viewState = state.value

    FilterScreen(
        toggleFilter = remember { { showInterestsFilter.value = false } },
        onResetLabel = viewModel::clearTouristTypes,
        items = viewState.touristTypes,
        selectedKeys = viewState.selectedTouristTypes,
        showResetButton = true,
        onToggle = viewModel::updateFilterTouristTypes,
        onShowResults = {
            showInterestsFilter.value = false
            fragment.viewModel.showResults()
        },
        countItems = viewState.poisCount,
        isLoading = viewState.isLoading,
        currentLanguage = viewState.selectedLanguage,
    )
}
