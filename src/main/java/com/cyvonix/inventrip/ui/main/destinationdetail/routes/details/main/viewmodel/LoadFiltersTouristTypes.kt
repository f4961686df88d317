/*
 * Loads tourist types and stores them in state, sorted by name in the selected language.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update

suspend fun RouteDetailsViewModel.loadFiltersTouristTypes() {

    runCatching {
        destinationsFilterRepository.getTouristTypes(null)
    }.onSuccess { flow ->
        flow.collect { touristFilterReturn ->
            when (touristFilterReturn) {
                is Domain.Error -> {}
                is Domain.Success -> {
                    // Types with no name in the selected language sort by an empty string, so they
                    // come first; the language is read again at each emission.
                    val tourist = touristFilterReturn.data.sortedBy { it ->
                        it.name.firstOrNull { it.language == _stateFlow.value.selectedLanguage }?.value ?: ""
                    }
                    _stateFlow.update {
                        it.copy(touristTypes = tourist)
                    }
                }
            }
        }
    }
}
