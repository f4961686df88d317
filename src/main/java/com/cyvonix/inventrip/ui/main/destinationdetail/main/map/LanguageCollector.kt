/*
 * Stores each emitted language into the map state as the selected language, falling back to "en"
 * when the emitted value is null.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LanguageCollector(private val model:DestinationInnerMapViewModel):FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        model.mutableStateFlow.update {
            it.copy(
                selectedLanguage = value ?: "en"
            )
        }
    }
}
