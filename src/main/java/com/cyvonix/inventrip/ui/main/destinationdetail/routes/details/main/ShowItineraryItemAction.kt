/*
 * Launches openItineraryItem for one itinerary in the given coroutine scope and returns at once;
 * cancelling that scope cancels the pending work.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import com.cyvonix.inventrip.data.model.Itinerary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowItineraryItemAction(val coroutineScope: CoroutineScope,
                              val fragment: RouteDetailsMainFragment,
                              val itinerary: Itinerary,
                              val context: Context): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            openItineraryItem(fragment, itinerary, context)
        }
    }
}
