/*
 * Shows or hides the compass dialog by copying the given flag into the state flow.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal fun RouteDetailsViewModel.toggleDialogWork(value: Boolean) {
    this._stateFlow.update {
        it.copy(showCompassDialog = value)
    }
}
