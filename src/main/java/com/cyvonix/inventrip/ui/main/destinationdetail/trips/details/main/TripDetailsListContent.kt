/*
 * Builds the trip details lazy list when invoked on a LazyListScope. It emits a fixed header of
 * pager, title with tags, divider, translation row and audio section, then one item per point of
 * interest. Each helper gets the shared state, fragment and scope it needs, and the list reads the
 * current view state when its content is built.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

import kotlinx.coroutines.CoroutineScope

class TripDetailsListContent(
    private val pagerState: PagerState,
    private val state: State<TripDetailsViewState>,
    private val fragment: TripDetailsMainFragment,
    private val interactionSource: MutableInteractionSource,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Item order is fixed: with three points of interest the list holds eight items, the five
        // header items plus three rows.
        scope.item { TripDetailsPager(state, pagerState) }
        scope.item {
            // Title and tags share one item, so they scroll as a unit.
            with(TripDetailsTitleItem(state, fragment)) { Content() }
            with(TripDetailsTagsItem(state)) { Content() }
        }
        scope.item {
            // A 1 dp full-width line in dividerColor, inset 16 dp horizontally and 8 dp
            // vertically, separates the header from the rows below.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.dividerColor))
            )
        }
        scope.item {
            with(TranslationRow(state, fragment, interactionSource)) { invoke() }
        }
        scope.item {
            with(AudioSectionItem(snackbarHostState, state, fragment, coroutineScope)) { invoke() }
        }
        // A null list adds no rows, leaving only the five header items. Items are added without
        // keys, so they are told apart by position.
        val list: List<Itinerary>? = state.value.pointsOfInterst
        if (list != null) {
            for (itinerary in list) {
                scope.item {
                    ItineraryItemContent(
                        fragment,
                        itinerary,
                        state,
                        coroutineScope
                    )
                }
            }
        }
    }
}
