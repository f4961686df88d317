/*
 * Exposes the filter screen state as a read-only StateFlow and keeps its language in step with the
 * stored "language" preference. The collection starts in init and runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.DestinationsFilterTouristViewState
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DestinationsFilterTouristViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    private val _stateFlow = MutableStateFlow(DestinationsFilterTouristViewState())
    val state: StateFlow<DestinationsFilterTouristViewState> = _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language").collect {
                // update applies the copy atomically, so every other field keeps its value on each
                // language change.
                _stateFlow.update { current -> current.copy(selectedLanguage = it) }
            }
        }
    }
}
