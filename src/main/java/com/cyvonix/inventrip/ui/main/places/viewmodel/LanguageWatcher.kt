/*
 * Copies each emitted "language" preference into selectedLanguage, substituting "en" for null;
 * watch stays suspended for as long as that flow keeps being collected.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal class LanguageWatcher(private val viewModel: PlacesViewModel) {
    suspend fun watch() {
        viewModel.sharedPrefHelper.observeString("language")
            .collect { language ->
                viewModel.mutablePlacesState.update { it.copy(selectedLanguage = language ?: "en") }
            }
    }
}
