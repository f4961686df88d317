/*
 * Waits 300 ms, then calls loadPoisCount, so it must run inside a coroutine.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

internal suspend fun RouteDetailsViewModel.updateBasicServicesDelay() {
    kotlinx.coroutines.delay(300L)
    this.loadPoisCount()
}
