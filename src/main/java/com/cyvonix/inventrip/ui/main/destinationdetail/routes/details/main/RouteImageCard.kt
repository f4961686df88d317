/*
 * Wraps the route image in a full-width card of fixed height, so the image area keeps the same
 * size whether the image is loading, loaded or failed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

@Composable
fun RouteImageCard(stateDelegate: State<RouteDetailsViewState>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
    ) {
        RouteImage(stateDelegate)
    }
}
