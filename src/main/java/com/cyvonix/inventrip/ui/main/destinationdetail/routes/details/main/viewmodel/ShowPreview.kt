/*
 * Shows or hides the preview by copying the given flag into the state flow.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal fun RouteDetailsViewModel.showPreviewWork(show: Boolean) {
    this._stateFlow.update {
        it.copy(showPreview = show)
    }
}
