/*
 * Shows the continent filter as a LazyColumn that fills the screen on the container background.
 * The items come from FilterListContentBuilder, which is given the continents, tourist screen,
 * view state and 0.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

/**
 * It extends a composable function type, so an instance can be invoked directly inside
 * composition.
 */
internal class ContinentListContent(
    private val state: DestinationsCardsViewState,
    private val tourist: DestinationsFilterTourist,
    private val continents: List<Continent>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.containerBackground)),
            content = FilterListContentBuilder(
                continents,
                tourist,
                state,
                0
            )
        )
    }

}

/**
 * Each call builds a new ContinentListContent from its arguments and invokes it right away in the
 * current composition.
 */
@Composable
internal fun continentsFilterContent(
    state: DestinationsCardsViewState,
    fragment: DestinationsFilterTourist,
    continentsList: List<Continent>
) = ContinentListContent(state, fragment, continentsList)()
