/*
 * Immutable value holding one beacon's fields, with translated name and description labels, linked
 * point-of-interest ids and devices.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.BeaconEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * userDistance defaults to 0.0; audios defaults to empty but also accepts null.
 */
data class Beacon(
    val identifier: String,
    val minor: Int,
    val touristDestination: String,
    val actionType: String,
    val url: String,
    val isActive: Boolean,
    val userDistance: Double = 0.0,
    val name: List<TranslatedLabelLocal>,
    val description: List<TranslatedLabelLocal>,
    val idPoiPosition: List<String>,
    val idPoiDirection: List<String>,
    val devices: List<BeaconEntity.DeviceLocal>,
    val audios: List<Int>? = emptyList()
)
