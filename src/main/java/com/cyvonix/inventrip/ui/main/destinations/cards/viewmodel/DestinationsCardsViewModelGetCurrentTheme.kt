/*
 * Keeps the theme in the UI state in step with the "theme" preference, using the system default
 * name when the value is null.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import kotlinx.coroutines.flow.update

suspend fun DestinationsCardsViewModel.getCurrentTheme() {
    preferences.observeString("theme").collect { data ->
        _uiState.update {
            it.copy(
                theme = data ?: ThemeTypes.SYSTEM_DEFAULT.toString()
            )
        }
    }
}
