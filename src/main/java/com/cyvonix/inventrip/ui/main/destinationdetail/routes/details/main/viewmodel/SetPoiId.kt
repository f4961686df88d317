/*
 * Stores the given poiId in the state flow, replacing any earlier value.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal fun RouteDetailsViewModel.setPoiIdWork(poiId: String) {
    this._stateFlow.update {
        it.copy(poiId = poiId)
    }
}
