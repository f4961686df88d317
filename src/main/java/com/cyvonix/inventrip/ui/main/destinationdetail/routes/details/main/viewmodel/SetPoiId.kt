package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Replaces only poiId; all other state fields keep their values.
 */
private fun RouteDetailsViewModel.setPoiId(poiId: String) {
    this.readStateFlow().update {
        it.copy(poiId = poiId)
    }
}
