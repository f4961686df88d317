/*
 * Hosts the tourist-type filter as a full-size LazyColumn on the container background color,
 * handing the state, the filter screen and the type list to FilterListContentBuilder to fill it.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

internal class TouristTypeList(
    private val state: DestinationsCardsViewState,
    private val tourist: DestinationsFilterTourist,
    private val touristTypes: List<TouristType>
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.containerBackground)),
            content = FilterListContentBuilder(state, tourist, touristTypes)
        )
    }
}

/**
 * Builds a new TouristTypeList on every call and renders it at once.
 */
@Composable
internal fun touristTypesFilterContent(
    state: DestinationsCardsViewState,
    fragment: DestinationsFilterTourist,
    touristTypes: List<TouristType>
) = TouristTypeList(state, fragment, touristTypes)()
