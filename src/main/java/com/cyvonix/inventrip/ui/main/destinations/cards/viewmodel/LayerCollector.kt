/*
 * Copies each stored layer value into the view model's selectedLayer, logs it, and falls back to
 * "map" when the stored value is null.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import timber.log.Timber

internal class LayerCollector(private val viewModel: DestinationsCardsViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val layer = value

        viewModel.stateFlow.update {
            Timber.e("selected layer: $layer")
            it.copy(selectedLayer = layer ?: "map")
        }
    }
}
