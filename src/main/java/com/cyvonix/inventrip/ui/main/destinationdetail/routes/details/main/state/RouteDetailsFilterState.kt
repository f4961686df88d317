/*
 * Immutable filter state for route details, holding a POI count, selected tourist types, type and
 * basic-service icons, and a distance setting.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state

import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType

data class RouteDetailsFilterState(
    val poisCount: Int = 0,
    val selectedTouristTypes: List<TouristType> = ArrayList(),
    val selectedTypes: List<Icon> = ArrayList(),
    val selectedBasicServices: List<Icon> = ArrayList(),
    val distanceValues: Float = 0f,
    val distanceEnabled: Boolean = false,
    val isLoading: Boolean = true
)
