/*
 * Mirrors the stored "theme" preference into currentTheme while the flow emits, using
 * ThemeTypes.SYSTEM_DEFAULT's string form when no theme is stored.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import kotlinx.coroutines.flow.update

suspend fun RouteDetailsViewModel.getCurrentTheme() {
    sharedPrefHelper
        .observePreference(key = "theme")
        .collect { theme ->
            _stateFlow.update { currentUiState ->
                currentUiState.copy(
                    currentTheme = theme ?: ThemeTypes.SYSTEM_DEFAULT.toString()
                )
            }
        }
}
