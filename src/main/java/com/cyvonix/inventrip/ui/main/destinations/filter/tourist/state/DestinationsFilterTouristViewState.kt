/*
 * Holds one immutable snapshot of the tourist destination filter screen: a loading flag, the lists
 * of filter options, and the active language code.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state

import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.data.model.Region
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.data.model.TouristType

data class DestinationsFilterTouristViewState(
    val isLoading: Boolean = false,
    val touristTypes: List<TouristType>? = null,
    val touristNetworks: List<TouristNetwork>? = null,
    val continents: List<Continent>? = null,
    val regions: List<Region>? = null,
    val countries: List<Country>? = null,
    val selectedLanguage: String? = "en"
)
