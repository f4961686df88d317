/*
 * Waits 800 ms, then has the fragment's view model load the initial points of interest.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.delay

class InitialPoiLoader(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend operator fun invoke() {
        delay(800)
        fragment.viewModel.loadInitialPOIs()
    }
}
