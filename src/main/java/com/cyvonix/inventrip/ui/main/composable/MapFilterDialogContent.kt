/*
 * Stores the full set of map filter inputs (callbacks, flags, selections, distance settings,
 * language and unit) and renders them by passing each one unchanged to MapFilter when the object
 * is invoked as a composable. All fields are read-only values, so a change in any input requires
 * building a new instance.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable
import com.cyvonix.inventrip.data.model.Icon

class MapFilterDialogContent(
    private val onDismiss: () -> Unit,
    private val showResults: () -> Unit,
    private val distanceEnabled: Boolean,
    private val showInterestsFilter: () -> Unit,
    private val showPlaceToVisitFilter: () -> Unit,
    private val onClearAllFilters: () -> Unit,
    private val firstFlags: Int,
    private val secondFlags: Int,
    private val basicServices: List<Icon>,
    private val selectedServices: List<Icon>,
    private val onDistanceValuesChange: (Float) -> Unit,
    private val onDistanceEnable: (Boolean) -> Unit,
    private val distanceValue: Float,
    private val onDistanceUnitChange: (String) -> Unit,
    private val showDistance: Boolean,
    private val changedFlags: Int,
    private val hasPlaceFilter: Boolean,
    private val extraFlags: Int,
    private val language: String,
    private val unit: String
) {
    /**
     * Every parameter is forwarded by name to the parameter of the same name; no value is derived
     * or checked here, so the meaning of the flag integers and the selected services is decided
     * entirely by MapFilter.
     */
    @Composable
    operator fun invoke() {
        MapFilter(
            onDismiss = onDismiss,
            showResults = showResults,
            distanceEnabled = distanceEnabled,
            showInterestsFilter = showInterestsFilter,
            showPlaceToVisitFilter = showPlaceToVisitFilter,
            onClearAllFilters = onClearAllFilters,
            firstFlags = firstFlags,
            secondFlags = secondFlags,
            basicServices = basicServices,
            selectedServices = selectedServices,
            onDistanceValuesChange = onDistanceValuesChange,
            onDistanceEnable = onDistanceEnable,
            distanceValue = distanceValue,
            onDistanceUnitChange = onDistanceUnitChange,
            showDistance = showDistance,
            changedFlags = changedFlags,
            hasPlaceFilter = hasPlaceFilter,
            extraFlags = extraFlags,
            language = language,
            unit = unit
        )
    }
}
