/*
 * Feeds each value of the "load_media" preference flow into view model state.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

internal suspend fun DestinationDetailViewModel.loadDoNotLoadMedia() {
    sharedPrefHelper.observeBoolean("load_media")
        .collect(DoNotLoadMediaCollector(this))
}
