/*
 * Renders three full-size animated filter panels for the route map: the main places filter, a type
 * filter and a place-to-visit filter screen. The main panel's visibility comes from the filter
 * view model. The other two are opened by callbacks passed into the main panel and closed by their
 * own actions. All three read the same view state and filter state from the map view model.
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

/**
 * Contenido Composable para los filtros de la vista de mapa.
 */
@Suppress("FunctionName")
class FilterComposableContent(private val fragment: RouteDetailsMapFragment) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // remember keeps the object from the first composition, so filterVisible() is called once
        // each time this content enters composition.
        val mainFilterIsVisible by remember { fragment.filterViewModel.filterVisible() }
        // These are plain remember flags, so they reset to hidden when this content leaves
        // composition and are not kept across configuration changes.
        var typeFilterIsVisible by remember { mutableStateOf(false) }
        var showPlaceToVisitFilter by remember { mutableStateOf(false) }
        // collectAsStateWithLifecycle only collects these three flows while the lifecycle is at
        // least STARTED.
        val state = fragment.viewModel.viewState().collectAsStateWithLifecycle()
        val stateFilter = fragment.viewModel.filterState().collectAsStateWithLifecycle()
        val lastAppliedFilter = fragment.viewModel.lastAppliedFilter().collectAsStateWithLifecycle()

        AnimatedVisibility(
            visible = mainFilterIsVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(initialAlpha = 0f) +
                slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
            exit = fadeOut(targetAlpha = 0f) +
                slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
        ) {
            placesFilterContent(
                stateFilter,
                state,
                lastAppliedFilter,
                onShowTypeFilter = { typeFilterIsVisible = true },
                onShowLanguageFilter = { showPlaceToVisitFilter = true }
            )
        }
        // The negative offsets slide the type panel in from the top and back out the same way,
        // while the other two panels enter and leave from the bottom.
        AnimatedVisibility(
            visible = typeFilterIsVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(initialAlpha = 0f) +
                slideInVertically(initialOffsetY = { fullHeight -> -fullHeight }),
            exit = fadeOut(targetAlpha = 0f) +
                slideOutVertically(targetOffsetY = { fullHeight -> -fullHeight })
        ) {
            typeFilterContent(stateFilter, state, onShowMainFilter = { typeFilterIsVisible = false })
        }
        AnimatedVisibility(
            visible = showPlaceToVisitFilter,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(initialAlpha = 0f) +
                slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
            exit = fadeOut(targetAlpha = 0f) +
                slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
        ) {
            // The screen takes its types and language from the view state, and its selection,
            // count and loading flag from the filter state.
            val poiTypes = state.value.poiType
            val selectedLanguage = state.value.selectedLanguage
            val selectedTypes = stateFilter.value.selectedTypes
            val poisCount = stateFilter.value.poisCount
            val isNetworkLoading = stateFilter.value.isLoading
            // Going back and showing results both just close this panel, because type changes are
            // already applied through the view model callbacks passed in.
            FilterScreen(
                onBackClick = remember { { showPlaceToVisitFilter = false } },
                supportedTypes = poiTypes,
                selectedTypes = selectedTypes,
                onTypeRemoved = fragment.viewModel::updateFilterTypes,
                onClearTypes = fragment.viewModel::clearTypes,
                onShowResultsClick = { showPlaceToVisitFilter = false },
                visibleDestinations = poisCount,
                isLoading = isNetworkLoading,
                selectedLanguage = selectedLanguage
            )
        }
    }
}
