/*
 * Streams the stored "language" value into LanguageCollector, and run returns only when that flow
 * completes.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

internal class LoadLanguage(private val viewModel: DestinationsCardsViewModel) {
    suspend fun run() {
        viewModel.dataStoreManager.readValue("language").collect(LanguageCollector(viewModel))
    }
}
