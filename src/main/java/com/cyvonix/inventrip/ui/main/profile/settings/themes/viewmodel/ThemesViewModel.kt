/*
 * Exposes the stored theme choice as screen state and writes new choices back to shared
 * preferences. When created, it collects the string flow for the "theme" key and copies each value
 * into the state. The screen reads state and calls saveTheme to change the choice.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.ui.main.profile.settings.themes.state.ThemesViewState
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ThemesViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
): ViewModel() {

    private val _stateFlow = MutableStateFlow(ThemesViewState())
    val state: StateFlow<ThemesViewState> = _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("theme").collect { themeValue ->
                _stateFlow.update {
                    // A null preference value, such as when nothing has been saved yet, falls back
                    // to the string form of SYSTEM_DEFAULT.
                    it.copy(currentTheme = themeValue ?: ThemeTypes.SYSTEM_DEFAULT.toString())
                }
            }
        }
    }

    /**
     * Only writes the preference; the state changes through the flow collected in init, not here.
     */
    fun saveTheme(value: String) {
        sharedPrefHelper.putString("theme", value)
    }
}
