/*
 * Renders either a services filter section or a weather dialog from one class, picking the branch
 * by mode; the two secondary constructors set mode to 0 or 1 and store their arguments in shared
 * untyped fields.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvonix.inventrip.data.model.Icon

class ServiceOrWeatherContent(
    private val mode: Int,
    private val basicServices: List<Any>,
    private val language: String,
    private val onAction: Any,
    private val state: Any
) {

    constructor(
        basicServices: List<Icon>,
        language: String,
        onTogglePlaceToVisit: (String) -> Unit,
        selectedPlaceToVisit: MutableState<Set<String>>

    ) : this(
        mode = 0,
        basicServices = basicServices,
        language = language,
        onAction = onTogglePlaceToVisit,
        state = selectedPlaceToVisit
    )

    /**
     * For the weather form the fields are reused: language holds the destination name, state the
     * current weather text and onAction the dialog visibility setter.
     */
    constructor(
        basicServices: List<String>,
        destinationName: String,
        currentWeatherText: String,
        setShowDialog: (Boolean) -> Unit

    ) : this(
        mode = 1,
        basicServices = basicServices,
        language = destinationName,
        onAction = setShowDialog,
        state = currentWeatherText
    )

    @Composable
    operator fun invoke() {
        // The casts rely on the fields matching mode as the constructors arrange; mode 0 takes the
        // services branch, and any other mode, not only 1, shows the weather dialog.
        when (mode) {
            0 -> ServicesFilterSection(
                basicServices = basicServices as List<Icon>,
                language = language,
                onTogglePlaceToVisit = onAction as (String) -> Unit,
                selectedPlaceToVisit = state as MutableState<Set<String>>
            )

            else -> WeatherDialog(
                stations = basicServices,
                destinationName = language,
                currentWeatherText = state as String,
                setShowDialog = onAction as (Boolean) -> Unit
            )
        }
    }
}
