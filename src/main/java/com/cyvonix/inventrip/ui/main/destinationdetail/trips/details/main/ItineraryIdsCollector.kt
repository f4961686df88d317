/*
 * Flattens the trip's points of interest from the current view state into a list of identifiers
 * and passes it to the fragment's view model. An entry with its own identifier adds that
 * identifier. An entry without one adds the identifiers of its direct children instead, so only
 * one level is searched.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.runtime.State
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

class ItineraryIdsCollector(
    private val fragment: TripDetailsMainFragment,
    private val stateDelegate: State<TripDetailsViewState>
) {
    fun collect(){
        // A null or empty list leaves the view model untouched. Example: entries "a" and ""
        // (children "b", null) give ["a", "b"].
        stateDelegate.value.pointsOfInterst?.takeIf { it.isNotEmpty() }?.run {
            val poIs = ArrayList<String>()
            forEach { itinerary ->
                // items without an identifier contribute the identifiers of their children
                if (itinerary.identifier.isNullOrEmpty()) {
                    itinerary.itemListElement?.let { elements ->
                        ArrayList<String>().apply {
                            elements.forEach { itineraryElement ->
                                itineraryElement.identifier?.also { add(it) }
                            }
                        }
                    }
                        ?.also { list -> poIs.addAll(list) }
                    return@forEach
                }
                poIs.add(itinerary.identifier)
            }
            fragment.viewModel.setPoisItineraryIds(poIs)
        }
    }
}
