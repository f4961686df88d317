/*
 * Feeds the "load_media" boolean preference into the doNotLoadMedia state field through
 * DoNotLoadMediaCollector.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

internal suspend fun DestinationInnerMapViewModel.observeDoNotLoadMedia() {
    sharedPrefHelper.observeBoolean("load_media").collect(DoNotLoadMediaCollector(this))
}
