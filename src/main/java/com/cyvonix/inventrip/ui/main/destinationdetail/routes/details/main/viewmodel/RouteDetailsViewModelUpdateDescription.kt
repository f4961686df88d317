/*
 * Flips showOriginalText in the view state on every call, so two calls in a row restore the
 * starting value.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateDescriptionWork() {
    viewModelScope.launch {
        _stateFlow.update { state ->
            state.copy(showOriginalText = !state.showOriginalText)
        }
    }
}
