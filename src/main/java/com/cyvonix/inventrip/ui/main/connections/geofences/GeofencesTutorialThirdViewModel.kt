/*
 * Records that the geofences tutorial is finished by setting three boolean preferences to true:
 * tutorial completed, geofences enabled and the snack flag. The writes run on the IO dispatcher in
 * viewModelScope, so the caller returns before they happen.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GeofencesTutorialThirdViewModel @Inject constructor (
    private val sharedPrefHelper: SharedPrefHelper
): ViewModel() {

    fun saveTutorialCompleted() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefHelper.putBoolean("geofences_tutorial_completed", true)
            sharedPrefHelper.putBoolean("geofences_enabled", true)
            sharedPrefHelper.putBoolean("geofences_snack", true)
        }
    }
}
