/*
 * Sets the map picker dialog flag, wrapping it in a new Compose mutable state on each call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.update

internal fun RouteDetailsViewModel.toggleMapPickerDialogWork(value: Boolean) {
    this._stateFlow.update {
        it.copy(showMapPickerDialog = mutableStateOf(value))
    }
}
