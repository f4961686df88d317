/*
 * Lays out the map filter screen as one column: a header bar with back and clear-all actions, the
 * filter panel, and a show-results button held at the bottom. Most constructor values and
 * callbacks go unchanged to the child composables; the clear-all callback is wrapped first. The
 * only state this screen writes is selectedPlaceToVisit, a MutableState it shares with
 * FilterPanel, so both read and change the same set. Clear-all empties that set and then runs the
 * caller's callback, in that order.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Icon

/**
 * Only selectedPlaceToVisit is observable state here; the other values are fixed for the life of
 * the instance, so the caller builds a new instance to show new counts, distances or loading
 * state.
 */
internal class MapFilterContent(
    private val needsExtraPadding: Boolean,
    private val onDismiss: () -> Unit,
    private val onClearAllFilters: () -> Unit,
    private val showInterestsFilter: () -> Unit,
    private val showPlaceToVisitFilter: () -> Unit,
    private val basicServices: List<Icon>,
    private val language: String,
    private val interestSelected: Int,
    private val placeToVisitSelected: Int,
    private val onTogglePlaceToVisit: (Icon) -> Unit,
    private val selectedPlaceToVisit: MutableState<Set<Icon>>,
    private val unit: String,
    private val onDistanceValuesChange: (Float) -> Unit,
    private val distanceValues: Float,
    private val onDistanceEnable: (Boolean) -> Unit,
    private val distanceEnabled: Boolean,
    private val showResults: () -> Unit,
    private val poisCount: Int,
    private val isLoading: Boolean,
    private val allSelectedFilter: Int
) {
    @Composable
    operator fun invoke() {
        Surface(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.containerBackground))
            ) {
                // Contenedor principal con padding inferior opcional
                val containerModifier = if (needsExtraPadding) {
                    // Lifts the column's bottom edge, and so the results button, 72 dp above the
                    // bottom of the background box.
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 72.dp)
                } else {
                    Modifier.fillMaxWidth()
                }

                Column(
                    modifier = containerModifier,
                    verticalArrangement = Arrangement.Top
                ) {
                    val headerTitle = stringResource(R.string.header_filter)
                    // Keyed only on onClearAllFilters, so the same lambda is reused across
                    // recompositions until that callback changes, and the header is not handed a
                    // new instance each time.
                    val clearActions = remember(onClearAllFilters) {
                        {
                            // The shared selection is emptied before the caller's callback runs,
                            // so any code in onClearAllFilters that reads selectedPlaceToVisit
                            // already sees an empty set.
                            selectedPlaceToVisit.value = emptySet()
                            onClearAllFilters()
                        }
                    }

                    // The header gets the wrapped clear action rather than onClearAllFilters
                    // itself, so pressing clear also resets the shared place selection.
                    topBar(
                        onReturn = onDismiss,
                        headerTitle = headerTitle,
                        clearActions = clearActions,
                        padding = PaddingValues(top = 20.dp, bottom = 20.dp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Panel de filtros
                    FilterPanel(
                        openInterests = showInterestsFilter,
                        openPlaceToVisit = showPlaceToVisitFilter,
                        basicServices = basicServices,
                        language = language,
                        interestSelected = interestSelected,
                        placeToVisitSelected = placeToVisitSelected,
                        onTogglePlaceToVisit = onTogglePlaceToVisit,
                        selectedPlaceToVisit = selectedPlaceToVisit,
                        unit = unit,
                        onDistanceValuesChange = onDistanceValuesChange,
                        distanceValues = distanceValues,
                        onDistanceEnable = onDistanceEnable,
                        distanceEnabled = distanceEnabled
                    )

                    // The weighted spacer takes all height the column has left after the header,
                    // gap and panel, pushing the results button to the bottom; if the column's
                    // height were unbounded, the spacer would get no height and the button would
                    // sit right under the panel.
                    Spacer(modifier = Modifier.weight(1f))

                    // Botón mostrar resultados
                    ShowResultsButton(
                        showResults = showResults,
                        poisCount = poisCount,
                        isLoading = isLoading,
                        allSelectedFilter = allSelectedFilter
                    )
                }
            }
        }
    }
}
