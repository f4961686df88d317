/*
 * Keeps the chosen language code for the languages screen, backed by shared preferences under the
 * "language" key. The init block collects the stored value as a flow for the ViewModel's lifetime
 * and copies each emission into state. saveLanguage only writes the preference, so state changes
 * only when that flow emits. languageSelectedEvent is a one-shot signal, set only when
 * saveLanguage is asked to notify.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.ui.main.profile.settings.languages.state.LanguagesViewState
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LanguagesViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    private val _stateFlow = MutableStateFlow(LanguagesViewState())

    val state: StateFlow<LanguagesViewState> = _stateFlow.asStateFlow()

    /**
     * Reads the current snapshot, which holds the empty default until the first emission arrives.
     */
    val currentLanguage: String
        get() = _stateFlow.value.selectedLanguage

    init {
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language").collect {
                it.let {
                    // update applies the copy atomically, so a concurrent change to the state is
                    // not overwritten.
                    _stateFlow.update { currentLanguageViewSate ->
                        // Falls back to English when no language is stored
                        currentLanguageViewSate.copy(
                            selectedLanguage = it ?: "en"
                        )
                    }
                }
            }
        }
    }

    private val _languageSelectedEvent = MutableLiveData<Event<Boolean>>()
    val languageSelectedEvent: MutableLiveData<Event<Boolean>>
        get() = _languageSelectedEvent

    fun saveLanguage(value: String, shouldNotify: Boolean) {
        sharedPrefHelper.putString("language", value)
        Timber.e("new language should be $value")

        // With shouldNotify false the value is still stored, but observers receive no event.
        if (shouldNotify) {
            _languageSelectedEvent.value = Event(true)
        }
    }
}
