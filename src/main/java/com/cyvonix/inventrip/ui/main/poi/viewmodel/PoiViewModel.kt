/*
 * Keeps the POI detail screen state in one StateFlow, which starts in the loading state. For the
 * view model's lifetime it follows the selected language stored in shared preferences. getPoi
 * feeds the repository flow into PoiDetailCollector, which updates the internal _state and then
 * calls getAudioGuides. Audio results are passed to AudioGuidesCollector. The repositories and
 * _state are internal so these collectors can reach them.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class PoiViewModel(
    internal val poisRepository: PoisRepository,
    internal val audioRepository: AudioRepository,
    internal val destinationFiltersRepository: DestinationsFilterRepository,
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    internal val _state = MutableStateFlow(PoiViewState(isLoading = true))
    val state = _state.asStateFlow()

    init {
        // Starting this in init lets selectedLanguage be set for the country and audio lookups;
        // the collection lasts until viewModelScope is cancelled.
        getCurrentLanguage()
    }

    private fun getCurrentLanguage() {
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language")
                .collect { selectedLanguage ->
                    _state.update {
                        it.copy(
                            selectedLanguage = selectedLanguage ?: "en"
                        )
                    }
                }
        }
    }

    fun clearAudioGuides() {
        _state.update {
            it.copy(
                audioGuides = null
            )
        }
    }

    /**
     * Each call launches a new collection without cancelling earlier ones. A null poiId is passed
     * straight to the repository.
     */
    fun getPoi(poiId: String?) {
        _state.update {
            it.copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            // Only the getPoi call is guarded; exceptions during collection propagate to the
            // launched coroutine.
            runCatching {
                poisRepository.getPoi(poiId)
            }.onSuccess { flow ->
                flow.collect(PoiDetailCollector(this@PoiViewModel, this))
            }.onFailure { throwable ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = throwable.message ?: "Unknown error loading POI"
                    )
                }
                Timber.e(throwable, "error")
            }
        }
    }

    /**
     * The audio URLs and language are read from the state at call time, so the POI must already be
     * stored. A null limit is passed through unchanged.
     */
    internal fun getAudioGuides() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true
                )
            }

            runCatching {
                audioRepository.getAudios(
                    urls = _state.value.poi?.audios,
                    limit = null,
                    language = _state.value.selectedLanguage
                )
            }.onSuccess { flow ->
                flow.collect(AudioGuidesCollector(this@PoiViewModel, this))
            }.onFailure { throwable ->
                _state.update {
                    // On failure, stale guides are cleared and loading ends, so the screen does
                    // not stay in the loading state.
                    it.copy(
                        audioGuides = null,
                        isLoading = false,
                        errorMessage = throwable.message
                            ?: "Unknown error loading audio guides"
                    )
                }
                Timber.e(
                    throwable, "Exception while loading audio guides"
                )
            }
        }
    }
}
