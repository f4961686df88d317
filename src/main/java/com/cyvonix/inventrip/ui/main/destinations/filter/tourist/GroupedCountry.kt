package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Country

/**
 * Grupo de países por continente.
 *
 * @property continentName Nombre del continente.
 * @property countries Países del continente.
 */
data class GroupedCountry(
    val continentName: String,
    val countries: List<Country>
)
