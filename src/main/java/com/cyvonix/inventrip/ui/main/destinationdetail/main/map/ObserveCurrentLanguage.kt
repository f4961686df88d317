/*
 * Keeps selectedLanguage in the UI state in step with the "language" preference, defaulting to
 * "es"; suspends until that flow completes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal suspend fun DestinationInnerMapViewModel.observeCurrentLanguage() {
    sharedPrefHelper.observe("language").collect {
        mutableStateFlow.update { stateFlow -> stateFlow.copy(selectedLanguage = it ?: "es") }
    }
}
