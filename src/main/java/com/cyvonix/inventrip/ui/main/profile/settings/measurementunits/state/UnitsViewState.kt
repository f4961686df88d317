/*
 * Defines the metric and imperial unit keys and a selection state that defaults to metric.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.state

const val METRIC = "metric"

const val IMPERIAL = "imperial"

data class UnitsViewState(
    val selectedUnits: String = METRIC
)
