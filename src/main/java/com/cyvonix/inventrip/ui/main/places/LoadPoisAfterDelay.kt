/*
 * Waits 600 ms in the calling coroutine, then calls viewModel.loadInitialPois.
 */
package com.cyvonix.inventrip.ui.main.places

import kotlinx.coroutines.delay

suspend fun PlacesFragment.loadPoisAfterDelay() {
    delay(600)
    viewModel.loadInitialPois()
}
