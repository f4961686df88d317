package com.cyvonix.inventrip.ui.main.places

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.composable.FilterScreen

/**
 * Three full-screen overlays, each shown while its own flag is true. Nothing here hides the
 * others, so more than one can be visible at once.
 */
@Composable
fun PlacesFragment.PlacesScreenContent(){
    // Reading showCardEvent.value inside visible makes this composable recompose when the event
    // value changes.
    val showCardEvent = remember {viewModel.showDialogEvent}
    // Both flags start false, so on first composition only the card overlay can show. The flags
    // are passed down so child content can open these screens.
    val showFilterScreen = remember { mutableStateOf(false) }
    val showPlaceToVisitFilter = remember { mutableStateOf(false) }

    val state = viewModel.state.collectAsStateWithLifecycle()
    val currentLocationState = viewModel.currentLocation.collectAsStateWithLifecycle()


    androidx.compose.animation.AnimatedVisibility(
        visible =  (showCardEvent.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 2 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 3 }
    ) {
        PlacesContent(mainActivity,state,currentLocationState,showFilterScreen,showPlaceToVisitFilter)
    }


    androidx.compose.animation.AnimatedVisibility(
        visible =  (showFilterScreen.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 4 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 5 }
    ) {
        PlacesContent(mainActivity,state,showFilterScreen)
    }

    androidx.compose.animation.AnimatedVisibility(
        visible =  (showPlaceToVisitFilter.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 6 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 7 }
    ) {
        val viewState by state
        // remember keeps one callback instance across recompositions, so FilterScreen is not
        // handed a new one each time.
        val onBackPresPlaceToVisitFilter : Function0<Unit> = remember { FilterToggleAction(showPlaceToVisitFilter, 3) }
        FilterScreen(
            onBackPressed =  onBackPresPlaceToVisitFilter,
            poisType = viewState.poiType,
            selectedTypes = viewState.selectedTypes,
            onTypeCheckChanged = viewModel::updateFilterTypes,
            onClearSelectedTypes = viewModel::clearTypes,
            onCloseFilterClick = FilterDismissAction(this,showPlaceToVisitFilter, 1),
            selectedFilters = viewState.poisCount,
            isLoading = viewState.isLoading,
            selectedLanguage = viewState.selectedLanguage
        )
    }
}
