/*
 * Mirrors the "load_media" preference into isLoadMediaActive on every emission, treating null as
 * false.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import kotlinx.coroutines.flow.update

suspend fun DestinationsCardsViewModel.getDoNotLoadMedia() {
    preferences.observeBoolean("load_media").collect { data ->
        _uiState.update { it.copy(isLoadMediaActive = data ?: false) }
    }
}
