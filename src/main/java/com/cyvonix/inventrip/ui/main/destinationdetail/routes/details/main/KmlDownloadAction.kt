/*
 * Starts a download of the KML file for the route held in the current view state, creating a new
 * AndroidDownloader on each call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import androidx.compose.runtime.State
import com.cyvonix.inventrip.data.remote.downloader.AndroidDownloader
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

class KmlDownloadAction(
    val context: Context,
    val state: State<RouteDetailsViewState>,
) : Function0<Unit> {
    override fun invoke() {
        val kmlDownloader = AndroidDownloader(context)
        // Nothing is downloaded when the route or its kmlId is null.
        state.value.route?.kmlId?.let {
            kmlDownloader.downloadKml(id = it.toInt())
        }
    }
}
