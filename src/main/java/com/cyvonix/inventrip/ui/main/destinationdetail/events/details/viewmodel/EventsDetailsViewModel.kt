/*
 * Loads one event's details for a details screen and exposes them as a single state flow,
 * alongside the shared audio player's state. The init block runs a chain of dependent fetches
 * inside one coroutine: the point of interest, then its type icons, then the country list to name
 * its country, and finally its audio guides. Each step collects a repository flow and writes into
 * the state with update. Two further coroutines keep language and units in step with shared
 * preferences, and the later fetch steps read that stored language. Player commands are forwarded
 * to the audio player manager, which is released when the view model is cleared.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.EventDetailsFragmentArgs
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.state.EventDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.localizeAudios

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Injected by Hilt; the saved state handle carries the navigation arguments that select which
 * event to load.
 */
@HiltViewModel
class EventsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val destinationFiltersRepository: DestinationsFilterRepository,
    private val poisRepository: PoisRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val audioRepository: AudioRepository,
) : ViewModel() {

    /**
     * Every write goes through update, an atomic read-modify-write, so the fetch chain, the
     * preference collectors and UI calls can each change their own fields without losing the
     * others' changes.
     */
    private val _stateFlow = MutableStateFlow(EventDetailsViewState())
    val state: StateFlow<EventDetailsViewState> = _stateFlow.asStateFlow()

    /**
     * Passed straight through from the player manager, so the screen observes the same player
     * state the manager publishes.
     */
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    init {
        // Inicializar el audioPlayerManager con el scope del ViewModel si es la implementación Base
        if (audioPlayerManager is AudioPlayerManager.Base) {
            (audioPlayerManager as AudioPlayerManager.Base).initialize(viewModelScope)
        }
        // The event id comes from the fragment's navigation arguments and is turned into a string
        // for the repository lookup.
        val poiId = EventDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).poiId.toString()

        viewModelScope.launch {
            // Only the call that builds the flow is inside runCatching; each emitted result is
            // then handled in onSuccess.
            runCatching {
                poisRepository.getPoi(poiId, null)
            }.onSuccess { result ->
                result.collect { response ->
                    when (response) {
                        is Domain.Error -> Timber.e("error")
                        is Domain.Success -> {
                            // The event is stored first, so the screen can show it before the
                            // icons, country and audio arrive.
                            _stateFlow.update { it.copy(poi = response.data) }

                            runCatching {
                                // Missing types become an empty list, so the icon lookup still
                                // runs.
                                poisRepository.getIcons(response.data.types ?: listOf())
                            }.onSuccess { tagResult ->
                                tagResult.collect { response2 ->
                                    when (response2) {
                                        is Domain.Error -> Timber.e("error")
                                        is Domain.Success -> {
                                            _stateFlow.update { it.copy(tags = response2.data) }

                                            runCatching {
                                                // This collect suspends until the countries flow
                                                // finishes, so the audio load launched below starts
                                                // only after that point.
                                                destinationFiltersRepository.getCountries()
                                            }.onSuccess { countriesResult ->
                                                countriesResult.collect { response3 ->
                                                    when (response3) {
                                                        is Domain.Error -> Timber.e("error")
                                                        is Domain.Success -> {
                                                            // For example, an addressCountry of "ES" picks the
                                                            // country whose isoAlpha2 is "ES", then that
                                                            // country's name entry whose language equals the
                                                            // selected one. If either match fails, countryName
                                                            // is null.
                                                            val countryName =
                                                                response3.data.find { it.isoAlpha2 == response.data.addressCountry }?.name?.find { name ->
                                                                    name.language == _stateFlow.value.selectedLanguage
                                                                }?.value
                                                            _stateFlow.update {
                                                                // The audio ids are written here, and the audio step
                                                                // reads them back from state. It therefore sees this
                                                                // event's list only if the countries step reached
                                                                // Success.
                                                                it.copy(country = countryName, audioIds = response.data.audios)
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // A child coroutine, so collection of the icon flow
                                            // continues while the audios load.
                                            viewModelScope.launch {
                                                // The loading flag is raised before the request, and
                                                // each outcome below clears it again.
                                                _stateFlow.update { it.copy(isLoadingAudios = true) }
                                                runCatching {
                                                    // The language is read from state at this moment;
                                                    // later language changes do not rerun the request. A
                                                    // missing destination in extras falls back through
                                                    // orEmpty.
                                                    audioRepository.getAudios(_stateFlow.value.audioIds,
                                                            response.data.extras?.touristDestination.orEmpty(),
                                                            _stateFlow.value.selectedLanguage)
                                                }.mapCatching {
                                                    // Because collect runs inside mapCatching,
                                                    // exceptions thrown while collecting also reach
                                                    // onFailure.
                                                    it.collect { response2 ->
                                                        when (response2) {
                                                            is Domain.Error -> {
                                                                // An audio error drops any guides and surfaces the
                                                                // repository's message.
                                                                _stateFlow.update {
                                                                    it.copy(
                                                                        isLoadingAudios = false,
                                                                        audioGuides = null,
                                                                        audioGuideError = response2.exceptionMessage
                                                                    )
                                                                }
                                                            }

                                                            is Domain.Success -> {
                                                                // Audio types are fetched only after the audios
                                                                // succeed, since both are needed to localize the
                                                                // guides.
                                                                runCatching {
                                                                    audioRepository.getAudioTypesFromDb()
                                                                }.onSuccess { result2 ->
                                                                    result2.collect { typesResult ->
                                                                        when (typesResult) {
                                                                            is Domain.Error -> {
                                                                                // A types error clears the guides and the loading
                                                                                // flag but leaves audioGuideError unchanged.
                                                                                _stateFlow.update { it.copy(isLoadingAudios = false, audioGuides = null) }
                                                                            }

                                                                            is Domain.Success -> {

                                                                                // Combines the fetched audios with their types for
                                                                                // the selected language, using the event's audio id
                                                                                // list.
                                                                                val localizedGuides = localizeAudios(
                                                                                    audios = response2.data,
                                                                                    audioTypes = typesResult.data,
                                                                                    language = _stateFlow.value.selectedLanguage,
                                                                                    audiosIds = _stateFlow.value.audioIds
                                                                                )
                                                                                _stateFlow.update {
                                                                                    it.copy(isLoadingAudios = false, audioGuides = localizedGuides, audioGuideError = null)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }.onFailure { e ->
                                                    _stateFlow.update {
                                                        // An exception without a message falls back to a
                                                        // fixed text, so the error field is never null on
                                                        // this path.
                                                        it.copy(
                                                            isLoadingAudios = false,
                                                            audioGuides = null,
                                                            audioGuideError = e.message ?: "Unknown error loading audio guides"
                                                        )
                                                    }
                                                    // Logged in addition to the state update, so the
                                                    // stack trace is kept.
                                                    Timber.e(e, "Exception while loading audio guides")
                                                }
                                            }
                                        }
                                    }
                                }
                            }.onFailure {
                                // A failed icon call is only logged; the event stays shown without
                                // tags, country or audio.
                                Timber.e("error")
                            }
                            // Logged only after the icon flow has been collected to its end.
                            Timber.e("data is " + response.data)
                        }
                    }
                }
            }
        }

        // Each collect suspends for as long as its flow runs, so the two preference streams need
        // their own child coroutines to be followed side by side.
        viewModelScope.launch {
            launch {
                // A null preference falls back to "en".
                sharedPrefHelper.getStringFlow("language").collect { newLanguage ->
                    _stateFlow.update { it.copy(selectedLanguage = newLanguage ?: "en") }
                }
            }
            launch {
                // A null preference falls back to "metric".
                sharedPrefHelper.getStringFlow("units").collect { newUnit ->
                    _stateFlow.update { it.copy(units = newUnit ?: "metric") }
                }
            }
        }
    }

    /**
     * Only the "share_info_dialog" key is recognized; any other name leaves the state unchanged.
     */
    fun setDialogVisible(dialog: String, visible: Boolean) {
        when (dialog) {
            "share_info_dialog" -> _stateFlow.update { it.copy(showShareInfoDialog = visible) }
        }
    }

    fun stopAudio() {
        // Delegates to the manager's resumeEarPlayback.
        audioPlayerManager.resumeEarPlayback()
    }

    /**
     * forEarMode is passed on as shouldExpand. Both flags default to false, so a plain call loads
     * the audio without starting or expanding the player.
     */
    fun playAudio(audio: Audio, autoPlay: Boolean = false, forEarMode: Boolean = false) {
        audioPlayerManager.loadAudio(
            audio = audio,
            shouldExpand = forEarMode,
            autoPlay = autoPlay
        )
    }

    fun pauseAudio() {
        // Delegates to the manager's stopEarMode.
        audioPlayerManager.stopEarMode()
    }

    fun resumeAudio() {
        // A single toggle on the manager handles both pausing and resuming playback.
        audioPlayerManager.togglePlayPause()
    }

    fun toggleShowOriginalText() {
        // Flips the flag from its current value, so repeated calls alternate between original and
        // translated text.
        _stateFlow.update { it.copy(showOriginalText = !it.showOriginalText) }
    }

    fun updateViewState(id: String, isLoading: Boolean) {
        // Changes only the audio loading flag.
        _stateFlow.update { it.copy(isLoadingAudios = isLoading) }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, which cancels viewModelScope, including the scope the Base
        // manager was initialized with.
        audioPlayerManager.release()
    }
}
