/*
 * Shows the grouped regions as a full-size lazy column on the container background, with its rows
 * supplied by FilterListContentBuilder. regionsFilterContent is the composable entry point that
 * builds and draws it in one call.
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

class RegionsListContent(
    private val state: DestinationsCardsViewState,
    private val tourist: DestinationsFilterTourist,
    private val list: List<GroupedRegions>
) {

    @Composable
    operator fun invoke() {
        // The builder receives the groups, the tourist screen, the state and 1, and the rows it
        // emits make up the whole list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.containerBackground)),
            content = FilterListContentBuilder(list, tourist, state, 1)
        )
    }

}

/**
 * Creates a fresh RegionsListContent on each call and invokes it at once, so it holds no state
 * across recompositions.
 */
@Composable
fun regionsFilterContent(
    state: DestinationsCardsViewState,
    fragment: DestinationsFilterTourist,
    regionsGroupedList: List<GroupedRegions>
) = RegionsListContent(state, fragment, regionsGroupedList)()
