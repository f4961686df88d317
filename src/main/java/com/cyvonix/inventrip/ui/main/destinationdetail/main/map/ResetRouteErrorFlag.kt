package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

/**
 * Clears the route error flag in the state.
 **/

internal fun DestinationInnerMapViewModel.resetRouteErrorFlag() {
    // update retries if the state changes concurrently, so other fields are kept.
    mutableStateFlow.update { it.copy(showRouteError = false) }
}
