/*
 * Holds the trip-details screen state in one MutableStateFlow and exposes it read-only as state.
 * From construction on, it watches the distance values derived from that state, and each settled
 * change calls getTripsIds to reload suggested trips through a use case. getAudioGuides loads
 * audios for the state's audio ids and language, then collects audio types from the repository and
 * merges both into localized guides. Permission and distance calls change single state fields;
 * location, clearing and notification-token calls pass straight to their use cases.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.utils.localizeAudios
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class TripDetailsViewModel @Inject constructor(
    private val getTripByIdUseCase: GetTripByIdUseCase,
    private val getSuggestedTripsUseCase: GetSuggestedTripsUseCase,
    private val setUserToFusedLocationProviderClientUseCase: SetUserToFusedLocationProviderClientUseCase,
    private val onClearLocationServicesUseCase: OnClearLocationServicesUseCase,
    private val setNotificationTokenUseCase: SetNotificationTokenUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getFavoriteTripsUseCase: GetFavoriteTripsUseCase,
    private val mergeFavoritesUseCase: MergeFavoritesUseCase,
    private val getFavoriteResourcesUseCase: GetFavoriteResourcesUseCase,
    private val audioRepository: AudioRepository,
) : BaseViewModel() {

    /**
     * Every write goes through update with copy, which applies the change atomically so concurrent
     * coroutines do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(TripDetailsViewState())

    /**
     * Returns the current snapshot only; callers that need changes must observe state.
     */
    fun shouldRequestPermission() = _state.value.shouldRequestPermission

    init {
        // A StateFlow never completes, so this collection runs until viewModelScope is cancelled.
        viewModelScope.launch {
            collectDistanceValues()
        }
    }

    // Reloads the trips whenever the distance settles on a new value
    private suspend fun collectDistanceValues() =
        _state
            .map { it.getDistanceValues() }
            .distinctUntilChanged()
            .debounce(500L)
            .collect(DistanceCollector())

    /**
     * Holds the latest trips coroutine so the next getTripsIds call can cancel it.
     */
    private var tripsJob: Job? = null

    /**
     * Each call starts a new collection and cancels the previous one. isLoading is set to true
     * before collecting and cleared when a result arrives.
     */
    fun getTripsIds() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        // Distance and the favorites flag are read once when the coroutine starts, so later
        // changes need a new call to take effect.
        getSuggestedTripsUseCase
            .invoke(_state.value.getDistanceMts(), _state.value.showOnlyFavorites)
            .collect { domain ->
                when (domain) {
                    is Domain.Success -> _state.update {
                        it.copy(suggestedTrips = domain.data, isLoading = false)
                    }

                    is Domain.Error -> {
                        // On error the previous trips are cleared rather than kept.
                        _state.update { it.copy(suggestedTrips = null, isLoading = false) }
                    }
                }
            }
    }.also { job ->
        tripsJob?.cancel()
        // The old job is cancelled before its reference is replaced, so only the newest collection
        // stays tracked.
        tripsJob = job
    }

    fun enableDistance(value: Boolean) = viewModelScope.launch {
        _state.update {
            it.copy(distanceEnabled = value)
        }
    }

    fun setLocationPermission(value: Boolean) = _state.update {
        it.copy(shouldRequestPermission = value)
    }

    /**
     * Rapid changes are held by the 500 ms debounce, so only a value that settles and changes
     * getDistanceValues triggers a reload.
     */
    fun updateDistanceMts(value: Float) = _state.update {
        it.copy(distanceMts = value)
    }

    fun onUpdateLocation(authId: String?, latitude: Double, longitude: Double) =
        viewModelScope.launch {
            // Only the coordinates are set; every other User field keeps its default.
            val user = User(
                locationLatitude = latitude,
                locationLongitude = longitude
            )

            setUserToFusedLocationProviderClientUseCase.invoke(authId, user)
        }

    fun onClearLocationServices() = onClearLocationServicesUseCase.invoke()

    fun sendNotificationToken(token: String) = setNotificationTokenUseCase.invoke(token)

    /**
     * Read-only view of _state for the UI.
     */
    val state = _state.asStateFlow()

    /**
     * The emitted value is ignored because getTripsIds rereads distance from the state.
     */
    private inner class DistanceCollector : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            getTripsIds()
        }
    }

    /**
     * Nests collections: for each audio result it collects the audio types flow before the guides
     * are published.
     */
    private inner class AudioGuidesCollector : FlowCollector<Domain<List<Audio>>> {
        private inner class AudioTypesCollector(
            private val result: Domain<List<Audio>>
        ) : FlowCollector<Domain<List<Audio>>> {
            /**
             * The captured result is built only from the Success branch of applyDomainResult, so
             * the cast on it holds.
             */
            override suspend fun emit(value: Domain<List<Audio>>) {
                when (value) {
                    is Domain.Success -> {
                        // Language and audio ids are read from the state at emission time, not
                        // when the audios were requested.
                        val localized = localizeAudios(
                            _state.value.getSelectedLanguage(),
                            (result as Domain.Success).data,
                            value.data,
                            _state.value.getAudioIds()
                        )
                        _state.update { it.copy(audioGuides = localized, isLoading = false) }
                    }
                    is Domain.Error -> _state.update { it.copy(audioGuides = null, isLoading = false) }
                }
            }
        }

        override suspend fun emit(value: Domain<List<Audio>>) {
            applyDomainResult(value)
        }

        private suspend fun applyDomainResult(domain: Domain<List<Audio>>) {
            when (domain) {
                is Domain.Success -> {
                    // Only obtaining the types flow is guarded; errors thrown while collecting it
                    // propagate out of onSuccess.
                    runCatching { audioRepository.getAudioTypesFromDb() }
                        .onSuccess { audioTypesFlow ->
                            audioTypesFlow.collect(AudioTypesCollector(domain))
                        }
                }

                is Domain.Error -> _state.update {
                    // Only this branch stores an error message; a failed types result clears the
                    // guides without one.
                    it.copy(audioGuides = null, isLoading = false, errorMessage = domain.exceptionMessage)
                }
            }
        }
    }

    fun getAudioGuides() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // collect runs in onSuccess, outside runCatching, so onFailure covers only getAudios
            // throwing.
            runCatching {
                audioRepository.getAudios(
                    _state.value.getAudioIds(),
                    null,
                    _state.value.getSelectedLanguage()
                )
            }
                .onSuccess { flow -> flow.collect(AudioGuidesCollector()) }
                .onFailure { throwable ->
                    _state.update {
                        it.copy(
                            audioGuides = null,
                            isLoading = false,
                            errorMessage = throwable.message ?: "Unknown error loading audio guides"
                        )
                    }
                    // The state is cleared before logging, so the UI leaves loading even if
                    // logging fails.
                    Timber.e(throwable, "Exception while loading audio guides")
                }
        }
    }
}
