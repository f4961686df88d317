package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.update

private fun RouteDetailsViewModel.toggleMapPickerDialog(value: Boolean) {
    this.readStateFlow().update {
        // Stores a new mutableStateOf holder each time, replacing the previous one.
        it.copy(showMapPickerDialog = mutableStateOf(value))
    }
}
