/*
 * Forwards each non-null style event from the view model to getStyle through a
 * DestinationDetailMapStyleListener while the view is started. The event is cleared afterwards, so
 * each event is handled once.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DestinationDetailsInnerMapFragment.observeMapStyleEvents() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.mapStyleEvent.collect { style ->
            style?.let {
                mapView?.mapboxMap?.getStyle(DestinationDetailMapStyleListener(this@observeMapStyleEvents, style, 1))
                viewModel.clearMapStyleEvent()
            }
        }
    }
}
