package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Overload without a dialog type; changes only isDialogRequestVisible.
 */
private fun RouteDetailsViewModel.toggleDialog(value: Boolean) {
    this.readStateFlow().update {
        it.copy(isDialogRequestVisible = value)
    }
}
