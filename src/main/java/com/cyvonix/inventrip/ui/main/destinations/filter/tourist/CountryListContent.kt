/*
 * Hosts the grouped country list of the tourist filter in a full-size LazyColumn on the container
 * background. CountryListContent is itself a composable function value. Its list items come from
 * FilterListContentBuilder, which is given the groups, the fragment, the state and the number 4.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

class CountryListContent(
    private val state: DestinationsCardsViewState,
    private val tourist: DestinationsFilterTourist,
    private val countries: List<GroupedCountry>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.containerBackground))
        // All item emission is delegated to the builder, and this class only sets the list's size
        // and colour.
        LazyColumn(
            modifier = modifier,
            content = FilterListContentBuilder(
                countries,
                tourist,
                state,
                4
            )
        )
    }
}

/**
 * Builds a new CountryListContent on each composition and invokes it at once, so callers never
 * hold the object.
 */
@Composable
fun countriesFilterContent(
    state: DestinationsCardsViewState,
    fragment: DestinationsFilterTourist,
    countriesGroupedList: List<GroupedCountry>
) = CountryListContent(state, fragment, countriesGroupedList)()
