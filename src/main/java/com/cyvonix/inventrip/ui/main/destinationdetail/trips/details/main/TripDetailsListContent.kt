package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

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
    /**
     * Fixed rows come first, in this order: pager, info, divider, actions, snackbar. Itinerary
     * rows follow, one per entry.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { TripDetailsPagerItem(state, pagerState) }
        scope.item { TripDetailsInfoItem(state, fragment) }
        scope.item { TripDetailsDividerItem(state) }
        scope.item {
            TripDetailsActionsItem(
                state,
                fragment,
                interactionSource
            )
        }
        scope.item {
            TripDetailsSnackbarItem(
                snackbarHostState,
                state,
                fragment,
                coroutineScope
            )
        }
        // A null list adds no itinerary rows. Entries are added without keys, so each row is
        // identified only by its position.
        val list: List<Itinerary>? = state.value.pointsOfInterst
        if (list != null) {
            for (itinerary in list) {
                scope.item {
                    TripDetailsItineraryItem(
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
