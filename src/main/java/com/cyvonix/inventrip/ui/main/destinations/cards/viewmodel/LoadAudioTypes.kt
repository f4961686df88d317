/*
 * Fetches audio types once, for the language selected when run is called, and passes every result
 * to AudioTypesCollector.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

internal class LoadAudioTypes(private val viewModel: DestinationsCardsViewModel) {
    suspend fun run() {
        viewModel.audioRepository.fetchAudioTypes(language = viewModel.stateFlow.value.selectedLanguage).collect(AudioTypesCollector)
    }
}
