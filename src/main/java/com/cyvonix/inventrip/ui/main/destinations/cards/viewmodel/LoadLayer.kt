/*
 * Streams the stored "layer" value into LayerCollector, and run returns only when that flow
 * completes.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

internal class LoadLayer(private val viewModel: DestinationsCardsViewModel) {
    suspend fun run() {
        viewModel.dataStoreManager.readValue("layer").collect(LayerCollector(viewModel))
    }
}
