package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Adopts the user's language preference into `TripDetailsViewState.displayLanguage`. Tolerates a
 * null preference value (defaulting to `"en"`).
 */
class CurrentLanguageCollector(
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Each emission replaces displayLanguage, and a null value falls back to English, so this
        // never writes null.
        viewModel.state.update { it.copy(displayLanguage = value ?: ENGLISH_LANGUAGE_CODE) }
    }

    private companion object {
        const val ENGLISH_LANGUAGE_CODE = "en"
    }
}
