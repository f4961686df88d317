/*
 * Holds the settings screen state in one StateFlow, which four preference flows fill and keep
 * current for as long as the ViewModel lives. Each user action writes its preference and also
 * updates the state directly, without waiting for the preference flow to re-emit. The data reset
 * runs on the IO dispatcher in a fixed order: it wipes all tables, polls until the beacon table
 * reads empty, and only then asks the repository for beacons.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.dao.BeaconsDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.ui.main.profile.settings.event.SettingsEvent
import com.cyvonix.inventrip.ui.main.profile.settings.state.SettingsViewState
import com.cyvonix.inventrip.utils.ClearCache
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val beaconsRepository: BeaconsRepository,
    private val dao: BeaconsDao,
    private val inventripDatabase: InventripDatabase,
    private val clearCache: ClearCache

    ) : ViewModel() {

    /**
     * Private and mutable so only this class writes it; the UI reads the read-only state.
     */
    private val _stateFlow = MutableStateFlow(SettingsViewState())

    val state = _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Each of these collectors runs until viewModelScope is cancelled, and a null
            // preference falls back to the default shown.
            sharedPrefHelper.getStringFlow("language").collect { language ->
                _stateFlow.update { it.copy(selectedLanguage = language ?: "en") }
            }
        }

        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("units").collect { units ->
                _stateFlow.update { it.copy(selectedUnits = units ?: "metric") }
            }
        }

        viewModelScope.launch {
            // The stored completed flag goes into showOnboarding unchanged.
            sharedPrefHelper.getBooleanFlow("onboarding_completed_key").collect { showOnboarding ->
                _stateFlow.update { it.copy(showOnboarding = showOnboarding ?: false) }
            }
        }
        viewModelScope.launch {
            sharedPrefHelper.getBooleanFlow("load_media").collect { doNotLoadMedia ->
                _stateFlow.update { it.copy(doNotLoadMediaChecked = doNotLoadMedia ?: false) }
            }
        }
    }

    // Polls until the beacon table is really empty after clearing all tables
    private suspend fun clearDatabaseAndWaitUntilEmpty() {
        inventripDatabase.clearAllTables()
        // There is no timeout, so this loops for as long as the DAO still returns rows,
        // re-querying every 100 ms.
        while (dao.getBeacons().isNotEmpty()) {
            delay(100)
        }
        Timber.d("Database cleared and beacon table is empty")
    }

    private suspend fun downloadBeacons() {
            // With the table empty, this fetches every beacon again.
            beaconsRepository.saveBeaconsIfNotSaved()
    }


    fun clearDataAndDownloadBeacons() {
        // IO keeps the blocking clearAllTables call and the DAO queries off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            Timber.e("Clearing data and downloading beacons")
            // This must finish first, because the repository call refetches every beacon only when
            // the table is empty.
            clearDatabaseAndWaitUntilEmpty()
            downloadBeacons()
        }
    }

    // Images CACHE

    fun clearImagesCache() {
        viewModelScope.launch {
            clearCache.clearCache()
        }
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            // The event carries the new value of the completed flag (the switch shows its inverse).
            is SettingsEvent.OnClickOnboardingSwitch -> {
                sharedPrefHelper.putBoolean("onboarding_completed_key", event.value)
                _stateFlow.update { it.copy(showOnboarding = event.value) }
            }
        }
    }

    fun toggleOnboardingCompleted() {
        val currentCompleted = state.value.showOnboarding
        // A false value writes true, while true or null writes false; for null, the state update
        // below leaves the value as null.
        sharedPrefHelper.putBoolean("onboarding_completed_key", currentCompleted == false)
        _stateFlow.update { it.copy(showOnboarding = it.showOnboarding?.not()) }
    }


    fun setLoadMedia(loadMedia: Boolean) {
        sharedPrefHelper.putBoolean("load_media", loadMedia)
        // This mirrors the value that the load_media collector would deliver.
        _stateFlow.update { it.copy(doNotLoadMediaChecked = loadMedia) }
    }
}
