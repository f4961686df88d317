/*
 * Exposes splash settings read from shared preferences as one StateFlow, and saves a user id.
 * Three child coroutines in viewModelScope each collect one preference flow. Each merges its value
 * into the shared state through update, so their concurrent writes keep each other's fields. They
 * stop when the view model is cleared.
 */
package com.cyvonix.inventrip.ui.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.ui.splash.state.SplashViewState
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel
@Inject
constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    private val _stateFlow: MutableStateFlow<SplashViewState> =
        MutableStateFlow(SplashViewState())

    val state: StateFlow<SplashViewState> =
        _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            launch {
                // Onboarding is read only after a half-second wait, so onboardingCompleted stays
                // null for at least that long.
                delay(500)
                // Null readings are skipped, so once set, the field never goes back to null.
                sharedPrefHelper.getBooleanFlow("onboarding_completed_key").collect { isCompleted ->
                    isCompleted?.let { completed ->
                        _stateFlow.update { state -> state.copy(onboardingCompleted = completed) }
                    }
                }
            }
            launch {
                sharedPrefHelper.getStringFlow("language").collect { language ->
                    language?.let { lang ->
                        _stateFlow.update { state -> state.copy(selectedLanguage = lang) }
                    }
                }
            }
            launch {
                // Unlike language, a null theme resets the field to SYSTEM_DEFAULT's name instead
                // of being skipped.
                sharedPrefHelper.getStringFlow("theme").collect { theme ->
                    _stateFlow.update { state ->
                        state.copy(themeStyle = theme ?: ThemeTypes.SYSTEM_DEFAULT.toString())
                    }
                }
            }
        }
    }

    // Reads the preference directly, not through the state flow.
    fun getUserUuid() = sharedPrefHelper.getString("user_uuid")

    fun saveUserUuid(uuid: String) {
        sharedPrefHelper.putString("user_uuid", uuid)
        sharedPrefHelper.putBoolean("user_first_install", true)
    }

}
