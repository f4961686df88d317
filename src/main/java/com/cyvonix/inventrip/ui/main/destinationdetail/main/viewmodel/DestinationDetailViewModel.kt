/*
 * Keeps a destination detail screen's view state in step with stored settings and repository
 * flows. getCurrentLanguage copies the saved language and units into the state, falling back to
 * "en" and "metric". getDestinationById collects the destination, and each emission starts the
 * weather, point-of-interest and audio guide loads. Audio results are matched against the audio
 * types cached in the database and mapped into items for the state.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class DestinationDetailViewModel() : ViewModel() {

    fun getCurrentLanguage() {
        viewModelScope.launch {
            // The two collectors run in separate coroutines because collect suspends until its
            // flow completes, which would otherwise hold back the units collector.
            sharedPrefHelper.getStringFlow("language").collect { selectedLanguage ->
                _viewState.update {
                    it.copy(selectedLanguage = selectedLanguage ?: "en")
                }
            }
        }
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("units").collect { units ->
                _viewState.update {
                    it.copy(selectedUnits = units ?: "metric")
                }
            }
        }
    }

    fun getDestinationById(destinationId: Int) {
        viewModelScope.launch {
            _viewState.update { it.copy(isLoadingDestination = true) }

            runCatching {
                destinationDetailRepository.getDestinationById(destinationId)
            }.onFailure { throwable ->
                _viewState.update { it.copy(isLoadingDestination = false) }
                throwable.printStackTrace()

            }.onSuccess { destinationDetailFlow ->
                destinationDetailFlow.collect { destinationDetail ->
                    updateDestinationState(destinationDetail)
                    // These loads run again on every emission of the destination flow, and each
                    // run launches new coroutines without stopping earlier ones.
                    getWeatherInfo()
                    getPoiForDestination(destinationDetail.destination.nameImplan)
                    getAudioGuides(destinationDetail.destination.audios)
                }
            }
        }
    }
    private fun getAudioGuides(audioIds: List<Int>) {
        viewModelScope.launch {
            _viewState.update { it.copy(isLoadingAudios = true) }

            runCatching {
                // The language is read once, when the call starts, so a later language change does
                // not refetch audios already requested.
                val currentLang = _viewState.value.selectedLanguage
                audioRepository.getAudios(
                    audioIds = audioIds,
                    resourceId = null,
                    languageCode = currentLang
                )
            }.onSuccess { domainFlow ->
                domainFlow.collect {
                    handleAudioDomain(it, audioIds)
                }
            }.onFailure { throwable ->
                _viewState.update {
                    it.copy(
                        isLoadingAudios = false,
                        error = throwable.message ?: "Unknown error loading audio guides"
                    )
                }
                Timber.e(throwable, "Exception while loading audio guides")
            }
        }
    }

    /**
     * Only Success and Error are handled; for any other Domain subtype the state is left as it is.
     */
    private suspend fun handleAudioDomain(domain: Domain<*>, audioIds: List<Int>) {
        when (domain) {
            is Domain.Success -> {
                runCatching {
                    audioRepository.getAudioTypesFromDb()
                }.onSuccess { audioTypesFlow ->
                    audioTypesFlow.collect { audioTypes ->
                        val builtAudios = audioIds.mapNotNull { audioId ->
                            val audioType = audioTypes.firstOrNull { it.audioId == audioId }
                            // Audio ids with no matching cached type are dropped, so ids [3, 7]
                            // with a type for 7 only give a one-item list, in the order of
                            // audioIds.
                            val audioItem = audioType?.let { audioTypeMapper.transform(it) }
                            audioItem
                        }
                        // The loading flag is cleared and the list replaced on every emission of
                        // the audio types flow.
                        _viewState.update { it.copy(isLoadingAudios = false,  audios = builtAudios) }
                    }
                }
            }
            is Domain.Error -> {
                _viewState.update {
                    it.copy(
                        isLoadingAudios = false,
                        error = domain.exceptionMessage
                    )
                }
            }
        }
    }

}
