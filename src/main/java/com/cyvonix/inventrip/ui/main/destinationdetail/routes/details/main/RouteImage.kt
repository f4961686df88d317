/*
 * Shows the route's lead image, loaded asynchronously from a URL built from the first image entry,
 * with one drawable used as both the placeholder and the error image.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

@Composable
fun RouteImage(stateDelegate: State<RouteDetailsViewState>) {
    // Only the first entry of the image list goes into the URL; any other entries are ignored.
    val image = stateDelegate.value.image?.firstOrNull().toString()
    val imgUrl = "https://api.tourism.example/v100/" + image + "?api_key=API_KEY_PLACEHOLDER"
    // FillBounds stretches the image to the card's size, so the aspect ratio is not kept.
    AsyncImage(
        model = imgUrl,
        contentDescription = "",
        placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
        error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
        contentScale = ContentScale.FillBounds
    )
}
