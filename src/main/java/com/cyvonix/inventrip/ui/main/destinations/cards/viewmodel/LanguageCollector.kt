/*
 * Copies each stored language value into the view model's selectedLanguage, logs it, and falls
 * back to "en" when the stored value is null.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import timber.log.Timber

internal class LanguageCollector(private val viewModel: DestinationsCardsViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val language = value

        viewModel.stateFlow.update {
            Timber.e("selected language: $language")
            it.copy(selectedLanguage = language ?: "en")
        }
    }
}
