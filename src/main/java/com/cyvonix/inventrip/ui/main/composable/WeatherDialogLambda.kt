/*
 * Captures one weather item's day, icon, high and low temperatures, units and index so the item
 * can be redrawn through a Composer.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes a weather item with the captured arguments.
class WeatherDialogLambda(
    private val day: String,
    private val icon: String,
    private val tempHigh: Double,
    private val tempLow: Double,
    private val units: String,
    private val index: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // Only the changed flags are altered, with bit 0 set.
        WeatherItem(day, icon, tempHigh, tempLow, units, index, composer, updateChangedFlags(changed or 1))
    }

}
