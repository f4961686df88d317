/*
 * Turns one untyped item list into LazyColumn content for a single filter tab. The class is itself
 * a function that is applied to a LazyListScope. invoke picks one builder by tabIndex, and that
 * builder casts items to the element type it expects. Per-row item classes draw each row from the
 * list, an index, the tourist fragment and state. The builders differ only in their spacers,
 * headers and element types.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.data.model.TouristType
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

/**
 * Builder that appends filter list content to a [LazyListScope].
 *
 * Content by [tabIndex]: 0 continents, 1 regions grouped by country, 2 tourist types,
 * 3 tourist networks, any other value countries grouped by continent.
 *
 * @param items The list of items to display
 * @param tourist The DestinationsFilterTourist instance
 * @param state The current UI state
 * @param tabIndex The tab index to determine which list to display
 */
class FilterListContentBuilder(
    val items: List<Any>,
    val tourist: DestinationsFilterTourist,
    val state: DestinationsCardsViewState,
    val tabIndex: Int
) : (LazyListScope) -> Unit {
    /**
     * Constructor para la pestaña de tipos turísticos (2), necesario porque la función
     * ordena su lista internamente usando el [state].
     */
    constructor(
        state: DestinationsCardsViewState,
        tourist: DestinationsFilterTourist,
        items: List<Any>
    ) : this(items, tourist, state, 2)

    /**
     * Every branch yields Unit, and any unlisted value, including negatives, falls through to the
     * countries view.
     */
    override fun invoke(scope: LazyListScope) = when (tabIndex) {
        0 -> buildContinents(scope)
        1 -> buildRegions(scope)
        2 -> buildTouristTypes(scope)
        3 -> buildTouristNetworks(scope)
        else -> buildContinentsCountries(scope)
    }

    private fun buildContinents(scope: LazyListScope): Unit = with(scope) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Only the List type is checked at runtime; a wrong element type surfaces later, when a
        // row reads an element as Continent.
        @Suppress("UNCHECKED_CAST")
        val continents = items as List<Continent>
        // The lambda's element is ignored: the row gets the whole list plus its index, with the
        // list passed as both of its first two arguments.
        itemsIndexed(continents) { index, _ ->
            ContinentItemContent(continents, continents, tourist, state)(this, index)
        }
    }

    private fun buildRegions(scope: LazyListScope): Unit = with(scope) {
        // Each group emits a 12dp spacer, a header and its rows; for example, two groups give
        // spacer, header, rows, spacer, header, rows, then the 28dp spacer. An empty list emits
        // nothing at all.
        items.forEachIndexed { index, entry ->
            val group = entry as GroupedRegions

            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            item {
                RegionGroupHeader(group)()
            }

            itemsIndexed(group.regions) { regionIndex, _ ->
                RegionItemContent(group.regions, group, tourist, state)(this, regionIndex)
            }

            // This holds only for the final group, so the 28dp bottom spacer is added once.
            if (index == items.size - 1) {
                item {
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
        }
    }

    private fun buildContinentsCountries(scope: LazyListScope): Unit = with(scope) {
        items.forEachIndexed { index, entry ->
            val group = entry as GroupedCountry

            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            item {
                ContinentHeader(group)()
            }

            itemsIndexed(group.countries) { countryIndex, _ ->
                CountryItemContent(group.countries, group, tourist, state)(this, countryIndex)
            }

            if (index == items.size - 1) {
                item {
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
        }
    }

    private fun buildTouristTypes(scope: LazyListScope): Unit = with(scope) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Order depends on the current state
        @Suppress("UNCHECKED_CAST")
        val sortedItems = (items as List<TouristType>).sortedWith(TouristTypeNameComparator(state))

        // Row indices refer to sortedItems, so rows must receive the sorted list rather than
        // items, or they would show the wrong entry.
        itemsIndexed(sortedItems) { index, _ ->
            TouristTypeItem(sortedItems, sortedItems, tourist, state)(this, index)
        }

        item {
            Spacer(modifier = Modifier.height(28.dp))
        }
    }

    private fun buildTouristNetworks(scope: LazyListScope): Unit = with(scope) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The networks tab keeps the incoming order, unlike the types tab, and ends with the same
        // 28dp spacer.
        @Suppress("UNCHECKED_CAST")
        val networks = items as List<TouristNetwork>
        itemsIndexed(networks) { index, _ ->
            TouristNetworkItem(networks, networks, tourist, state)(this, index)
        }

        item {
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}
