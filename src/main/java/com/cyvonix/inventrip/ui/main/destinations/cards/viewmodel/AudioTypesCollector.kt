/*
 * Receives each Domain result from the audio-type fetch in LoadAudioTypes and branches on whether
 * it is an Error or a Success.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.Domain

import kotlinx.coroutines.flow.FlowCollector

internal object AudioTypesCollector : FlowCollector<Domain<*>> {
    override suspend fun emit(value: Domain<*>) {
        when(value) {
            is Domain.Error -> {
            }
            is Domain.Success -> {
                value.data
            }
        }
    }
}
