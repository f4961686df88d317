/*
 * Manages the onboarding wizard's view state and language preference on top of stored preferences.
 * On creation it stores a language matched to the device locale if none is saved yet, and it
 * mirrors a stored boolean flag into the view state. Button positions pass through a shared flow,
 * and toggleOnboarding restarts the collection of the stored language into state.
 * trackFirstAppInstall logs an install event with location, then clears the first-install flag.
 */
package com.cyvonix.inventrip.ui.wizard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.ui.wizard.onboarding.OnboardingViewState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val loggingClient: LoggingClient,
    private val currentLocationService: CurrentLocationService
) : ViewModel() {

    /**
     * There is no replay, so a position emitted while nothing collects is dropped.
     */
    private val _onClickOnBoardingButton = MutableSharedFlow<Int>()
    val onClickOnBoardingButton = _onClickOnBoardingButton.asSharedFlow()

    private val _stateFlow = MutableStateFlow(OnboardingViewState())
    val state = _stateFlow.asStateFlow()

    private val _languageChangedEvent = MutableLiveData<Event<Boolean>>()
    val languageChangedEvent: MutableLiveData<Event<Boolean>>
        get() = _languageChangedEvent

    fun setOnClickOnBoardingButton(position : Int) {
        viewModelScope.launch {
            _onClickOnBoardingButton.emit(position)
        }
    }

    init {
        viewModelScope.launch {
            // Runs only when no language is stored. For example, a device locale of "de" stores
            // "de" if the selection list contains it, and "en" otherwise; setLanguage also fires
            // languageChangedEvent.
            if (sharedPrefHelper.getString("language") == null) {
                val language = LanguageSelection.languageSelectionList.find {
                    it.languageCode == Locale.getDefault().language
                }?.languageCode ?: "en"
                setLanguage(language)
            }
        }
        viewModelScope.launch {
            sharedPrefHelper.getBooleanFlow("onboarding_language_selected_key").collect {
                // Null values are skipped, so the state keeps its previous
                // onboardingLanguageSelected value.
                it?.let {
                    _stateFlow.update { state ->
                        state.copy(onboardingLanguageSelected = it)
                    }
                }
            }
        }
    }

    private var languageJob: Job? = null

    fun toggleOnboarding(defaultLanguage: String, fullscreen: Boolean) {
        _stateFlow.update {
            it.copy(showFull = fullscreen)
        }
        // Cancelling the earlier collector keeps each call from leaving a second collector writing
        // selectedLanguage.
        languageJob?.cancel()
        languageJob = viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language").collect {
                Timber.d("language should be $it")
                _stateFlow.update { state ->
                    state.copy(
                        selectedLanguage =
                            it ?: defaultLanguage.ifEmpty {
                                "en"
                            }
                    )
                }
            }
        }
    }

    fun trackFirstAppInstall(logTag: String) {
        // The flag and language are read before the location is fetched, so they reflect the
        // values at call time.
        val isFirstInstall =
            sharedPrefHelper.getBoolean("user_first_install")
        val language = sharedPrefHelper.getString("language")
        viewModelScope.launch {
            val location = currentLocationService.getLocation()
            // A null location sends null coordinates, and the flag is cleared only after the event
            // is logged.
            if (isFirstInstall) {
                loggingClient.logEvent(
                    logTag, "event_install_app", null,
                    language, null, null,
                    location?.latitude(), location?.longitude()
                )
                sharedPrefHelper.putBoolean("user_first_install", false)
            }
        }
    }

    /**
     * Stores true under whatever key the caller passes.
     */
    fun markPreferenceSet(key: String) {
        sharedPrefHelper.putBoolean(key, true)
    }

    fun setLanguage(value: String) {
        val key = "language"
        sharedPrefHelper.putString(key, value)
        // Writing the language key always notifies observers of the change
        if (key == "language") {
            _languageChangedEvent.value = Event(true)
        }
    }
}
