/*
 * Loads the route's audio guides. It first marks the state as loading, then asks the audio
 * repository for the state's audio ids in the selected language and hands the returned flow to
 * AudioGuidesFetcher. Afterwards it either clears the loading flag or records an error message.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun RouteDetailsViewModel.getAudioGuides(viewModelScope: CoroutineScope) {

        _stateFlow.update { currentUiState ->
            currentUiState.copy(isLoadingAudios = true)
        }

    runCatching {
            val response = this.audioRepository.getAudios(
                _stateFlow.value.audioIds,
                nameImplan,
                _stateFlow.value.selectedLanguage
            )
            response
    }.onSuccess { response ->
        response.collect(AudioGuidesFetcher(this))
        _stateFlow.update { it.copy(isLoadingAudios = false) }
    }.onFailure { exception ->
        _stateFlow.update { currentUiState ->
            currentUiState.copy(
                isLoadingAudios = false,
                audioGuideError = exception.message ?: "Unknown error loading audio guides"
            )
        }
        Timber.e(exception, "Exception while loading audio guides")
    }

}
