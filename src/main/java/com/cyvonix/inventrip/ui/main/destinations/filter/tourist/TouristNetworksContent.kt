/*
 * Shows the tourist network filter as a full-size lazy column on the container background colour.
 * Its items come from a FilterListContentBuilder, built from the networks, the filter fragment,
 * the view state and the constant 3.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

internal class TouristNetworksContent(
    private val state: DestinationsCardsViewState,
    private val tourist: DestinationsFilterTourist,
    private val touristNetworks: List<TouristNetwork>,
) {

    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.containerBackground)),
            content = FilterListContentBuilder(
                touristNetworks,
                tourist,
                state,
                3
            )
        )
    }
}

/**
 * Composable entry point: it builds a TouristNetworksContent from its arguments and invokes it at
 * once, so each recomposition creates a fresh instance.
 */
@Composable
internal fun networksFilterContent(
    state: DestinationsCardsViewState,
    fragment: DestinationsFilterTourist,
    tourismList: List<TouristNetwork>
) = TouristNetworksContent(state, fragment, tourismList)()
