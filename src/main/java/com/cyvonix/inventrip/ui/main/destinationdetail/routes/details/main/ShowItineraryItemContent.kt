/*
 * Renders the child elements of one itinerary item through the fragment's item composable, one
 * nesting level deeper. Each child gets its own point-of-interest click action, built from the
 * shared coroutine scope, fragment and context.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import androidx.compose.runtime.Composable
import com.cyvonix.inventrip.data.model.Itinerary
import kotlinx.coroutines.CoroutineScope

internal class ShowItineraryItemContent(
    private val item: Itinerary,
    private val fragment: RouteDetailsMainFragment,
    private val level: Int,
    private val language: String,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) {
    @Composable
    fun Content() {
        // A null child list renders nothing.
        item.itemListElement?.forEach {
            fragment.ShowItineraryItem(
                item = it,
                level = level + 1,
                language = language,
                onPOIClick = ShowItineraryItemAction(coroutineScope, fragment, it, context)
            )
        }
    }
}
