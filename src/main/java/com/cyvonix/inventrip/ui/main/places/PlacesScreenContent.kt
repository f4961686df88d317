/*
 * Builds the places screen as three full-size animated overlays: the card panel, a tourist-type
 * filter and a place-to-visit filter. The card panel follows the view model's show-dialog event.
 * The two filter flags are local state created here and passed to the overlays. View state and
 * current location are collected once here and shared with the children.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.composable.FilterScreen

@Composable
fun PlacesFragment.PlacesScreenContent(){
    // remember keeps one event object, so getShowDialogEvent runs only on first composition.
    val showCardEvent = remember {viewModel.getShowDialogEvent()}
    // These flags are plain remembered state, so they reset to false when this composable leaves
    // composition.
    val showFilterScreen = remember { mutableStateOf(false) }
    val showPlaceToVisitFilter = remember { mutableStateOf(false) }

    val state = viewModel.state.collectAsStateWithLifecycle()
    val currentLocationState = viewModel.currentLocation.collectAsStateWithLifecycle()


    // Slide offsets are multiples of the panel height, for example twice its height, so each panel
    // enters from and leaves below the screen.
    androidx.compose.animation.AnimatedVisibility(
        visible =  (showCardEvent.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 2 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 3 }
    ) {
        PlacesFilterContent(this@PlacesScreenContent,state,currentLocationState,showFilterScreen,showPlaceToVisitFilter)
    }


    androidx.compose.animation.AnimatedVisibility(
        visible =  (showFilterScreen.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 4 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 5 }
    ) {
        PlacesTouristTypeContent(this@PlacesScreenContent,state,showFilterScreen)
    }

    androidx.compose.animation.AnimatedVisibility(
        visible =  (showPlaceToVisitFilter.value),
        modifier =  Modifier.fillMaxSize(),
        enter = androidx.compose.animation.fadeIn() + androidx.compose.animation.slideInVertically { it * 6 },
        exit = androidx.compose.animation.fadeOut() + androidx.compose.animation.slideOutVertically { it * 7 }
    ) {
        // Delegated read, so this block recomposes with the latest view state.
        val viewState by state
        // Remembered, so FilterScreen receives the same dismiss callback on every recomposition.
        val onBackPresPlaceToVisitFilter : Function0<Unit> = remember { FilterToggleAction(showPlaceToVisitFilter, 3) }
        FilterScreen(
            onDismiss =  onBackPresPlaceToVisitFilter,
            placesToVisit = viewState.poiType,
            selectedPlaces = viewState.selectedTypes,
            onTogglePlaceToVisit = viewModel::toggleServiceIcon,
            onClearPlaces = viewModel::clearServiceIconTypes,
            onApply = FilterDismissAction(this@PlacesScreenContent,showPlaceToVisitFilter, 1),
            distance = viewState.poisCount,
            changedFlags = viewState.isLoading,
            language = viewState.selectedLanguage
        )
    }
}
