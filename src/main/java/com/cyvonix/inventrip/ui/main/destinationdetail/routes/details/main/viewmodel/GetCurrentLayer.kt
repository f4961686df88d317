/*
 * Mirrors the stored "layer" preference into selectedMapLayer, defaulting to "map" when unset, and
 * suspends while the preference flow emits.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun RouteDetailsViewModel.getCurrentLayer() {
    sharedPrefHelper
        .observePreference(key = "layer")
        .collect { currentLayer ->
            _stateFlow.update { currentUiState ->
                Timber.e("selected layer: $currentLayer")
                currentUiState.copy(
                    selectedMapLayer = currentLayer ?: "map"
                )
            }
        }
}
