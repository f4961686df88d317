/*
 * Draws one pager page as a full-width card, 250 dp tall, that holds the trip's image.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

@Composable
fun PagerScope.TripDetailsPageCard(stateDelegate: State<TripDetailsViewState>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
    ) {
        // The page index is not passed in, so each page draws the same image from the shared view
        // state.
        TripDetailsImageContent(stateDelegate)
    }
}
