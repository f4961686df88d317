/*
 * Asks poisRepository to save pois for a destination and logs either success or the thrown error,
 * without rethrowing it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import timber.log.Timber

internal suspend fun DestinationDetailViewModel.loadPoisForDestination(destination: String) {
    try {
        poisRepository.savePois(destination)
        Timber.e("Destination pois fetched")
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
