package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Region

/**
 * Grupo de regiones por país.
 *
 * @property countryName Nombre del país.
 * @property regions Regiones del país.
 */
data class GroupedRegions(
    val countryName: String,
    val regions: List<Region>
)
