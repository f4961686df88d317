/*
 * Keeps the UI state's language and units in step with stored preferences. Each preference is
 * collected in its own child coroutine, so the two update independently. Because of
 * coroutineScope, the call suspends for as long as both collections keep running.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun RouteDetailsViewModel.getCurrentLanguage() {
    coroutineScope {
        launch {
            // A null language preference falls back to "en", and the units collector below falls
            // back to "metric".
            sharedPrefHelper
                .observePreference(key = "language")
                .collect { currentLanguage ->
                    _stateFlow.update { currentUiState ->
                        currentUiState.copy(
                            selectedLanguage = currentLanguage ?: "en"
                        )
                    }
                }
        }
        launch {
            sharedPrefHelper
                .observePreference(key = "units")
                .collect { currentUnit ->
                    _stateFlow.update { currentUiState ->
                        currentUiState.copy(
                            units = currentUnit ?: "metric"
                        )
                    }
                }
        }
    }
}
