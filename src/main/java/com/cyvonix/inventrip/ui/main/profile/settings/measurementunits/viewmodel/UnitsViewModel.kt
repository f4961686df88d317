/*
 * Reads and saves the chosen measurement units in SharedPrefHelper under the "units" key, next to
 * a read-only state flow that starts at the metric default.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel

import androidx.lifecycle.ViewModel
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.state.UnitsViewState
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class UnitsViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    private val _stateFlow = MutableStateFlow(UnitsViewState())
    val state = _stateFlow.asStateFlow()

    /**
     * Suspends until the preference flow emits once, then turns a null value into an empty string
     * instead of a unit key.
     */
    suspend fun getCurrentUnits() = sharedPrefHelper.getStringFlow(
        "units"
    ).first().orEmpty()

    fun saveUnits(units: String){
        sharedPrefHelper.putString("units", units)
    }
}
