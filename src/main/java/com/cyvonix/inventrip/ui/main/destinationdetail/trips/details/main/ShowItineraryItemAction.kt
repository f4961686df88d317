/*
 * On each invocation, launches a coroutine that builds a new ItineraryItemClickHandler for the
 * fragment, item and context and runs it, so no handler state carries over between clicks.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.content.Context

import com.cyvonix.inventrip.data.model.Itinerary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowItineraryItemAction(
    private val coroutineScope: CoroutineScope,
    private val fragment: TripDetailsMainFragment,
    private val subItem: Itinerary,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            ItineraryItemClickHandler(
                fragment,
                subItem,
                context
            ).run()
        }
    }
}
