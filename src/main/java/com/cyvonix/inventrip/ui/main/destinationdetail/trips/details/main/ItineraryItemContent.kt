/*
 * Renders one itinerary row in a lazy list by delegating to the fragment's item renderer with the
 * currently selected language.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.ItineraryItemContent(
    fragment: TripDetailsMainFragment,
    item: Itinerary,
    state: State<TripDetailsViewState>,
    coroutineScope: CoroutineScope
) {
    // Reading state.value here makes the row recompose when the language changes; the click
    // handler is built per row around this item and the scope.
    fragment.ShowItineraryItem(
        item = item,
        language = state.value.selectedLanguage,
        onClick = CoroutineActionHandler(coroutineScope, fragment, item)
    )
}
