package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Adopts the user's theme preference into `TripDetailsViewState.theme`. Defaults to
 * [ThemeTypes.SYSTEM_DEFAULT] when the preference value is null.
 */
class CurrentThemeCollector(
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null falls back to the string form of ThemeTypes.SYSTEM_DEFAULT, so theme is never null
        // after an emission.
        viewModel.state.update { it.copy(theme = value ?: ThemeTypes.SYSTEM_DEFAULT.toString()) }
    }
}
