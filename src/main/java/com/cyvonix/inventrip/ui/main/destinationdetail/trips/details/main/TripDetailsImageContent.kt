/*
 * Shows the trip's first image, loaded asynchronously with Coil and stretched to fill its bounds
 * without keeping the aspect ratio.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

@Composable
fun TripDetailsImageContent(stateDelegate: State<TripDetailsViewState>) {
    val viewState = stateDelegate.value
    // Null when the image list is null or empty.
    val photoUrl = viewState.image?.firstOrNull()
    AsyncImage(
        model = photoUrl,
        contentDescription = "",
        placeholder =  painterResource(R.drawable.img_placeholder_or_error_no_image),
        error =  painterResource(R.drawable.img_placeholder_or_error_no_image),
        contentScale = ContentScale.FillBounds
    )
}
