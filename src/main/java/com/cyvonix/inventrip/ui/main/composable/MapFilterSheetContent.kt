/*
 * Captures the inputs of the filter panel and forwards each by name to FilterPanel when invoked as
 * a composable, without deriving or checking any value.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvonix.inventrip.data.model.Icon

class MapFilterSheetContent(
    private val showInterestsFilter: () -> Unit,
    private val showPlaceToVisitFilter: () -> Unit,
    private val basicServices: List<Icon>,
    private val language: String,
    private val firstFlags: Int,
    private val secondFlags: Int,
    private val onTogglePlaceToVisit: (String) -> Unit,
    private val selectedPlaceToVisit: MutableState<Set<String>>,
    private val unit: String,
    private val onDistanceValuesChange: (Float) -> Unit,
    private val distanceValue: Float,
    private val onDistanceEnable: (Boolean) -> Unit,
    private val distanceEnabled: Boolean
) {
    /**
     * selectedPlaceToVisit is passed as the same MutableState object, so selections written by the
     * panel are visible to whoever built this instance; places are toggled by String here, not by
     * Icon as in FilterItemsContent.
     */
    @Composable
    operator fun invoke() {
        FilterPanel(
            showInterestsFilter = showInterestsFilter,
            showPlaceToVisitFilter = showPlaceToVisitFilter,
            basicServices = basicServices,
            language = language,
            firstFlags = firstFlags,
            secondFlags = secondFlags,
            onTogglePlaceToVisit = onTogglePlaceToVisit,
            selectedPlaceToVisit = selectedPlaceToVisit,
            unit = unit,
            onDistanceValuesChange = onDistanceValuesChange,
            distanceValue = distanceValue,
            onDistanceEnable = onDistanceEnable,
            distanceEnabled = distanceEnabled
        )
    }
}
