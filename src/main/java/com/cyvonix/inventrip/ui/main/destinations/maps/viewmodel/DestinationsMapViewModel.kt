/*
 * Builds the map screen state from three independent sources: destinations from the repository,
 * the current location and the stored language preference. Each source runs in its own coroutine,
 * launched in viewModelScope when the view model is constructed. Each coroutine changes only its
 * own field through update, so results can arrive in any order without overwriting one another.
 * Observers read state, and the coroutines are cancelled when the view model is cleared.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.ui.main.destinations.maps.state.DestinationsMapViewState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for maps destinations view
 * @property repository [DestinationRepository] repository that returns the data
 * @property sharedPrefHelper Shared preferences helper
 * @property currentLocationService Current location service
 */
@HiltViewModel
class DestinationsMapViewModel @Inject constructor(
    private val repository: DestinationRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService
) : ViewModel() {
    /**
     * The mutable flow stays private. The UI gets only the read-only state, so every write goes
     * through this class.
     */
    private val _stateFlow = MutableStateFlow(DestinationsMapViewState())
    val state: StateFlow<DestinationsMapViewState> = _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // runCatching guards only the call to getDestinations. An exception thrown later while
            // collecting the flow is not caught here. Emissions that are not Domain.Success are
            // ignored, so data keeps its last successful value.
            repository.runCatching { getDestinations() }.onSuccess { dataFlow ->
                dataFlow.collect {
                    if (it is Domain.Success) {
                        _stateFlow.update { currentState ->
                            currentState.copy(
                                data = it.data
                            )
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        viewModelScope.launch {
            // The location is requested once. If getLocation returns null, the state keeps its
            // null location.
            currentLocationService.getLocation()?.let { point ->
                _stateFlow.update {
                    it.copy(location = point)
                }
            }
        }

        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language")
                .collect { selectedLanguage ->
                    _stateFlow.update {
                        // A null preference falls back to "en", matching the state's default, so
                        // the UI never sees a null language.
                        it.copy(selectedLanguage = selectedLanguage ?: "en")
                    }
                }
        }
    }
}
