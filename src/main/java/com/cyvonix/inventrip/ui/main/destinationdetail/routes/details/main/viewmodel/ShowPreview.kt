package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Sets the flag directly rather than flipping its current value.
 */
private fun RouteDetailsViewModel.showPreview(show: Boolean) {
    this.readStateFlow().update {
        it.copy(showPreview = show)
    }
}
