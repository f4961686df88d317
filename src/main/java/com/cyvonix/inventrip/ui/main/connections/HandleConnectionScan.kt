/*
 * Routes a scanned URI by its host. The qr-prefixed host resolves a beacon and, on fallback, opens
 * the url as web content. The bare host is matched against its path, and any other host is fetched
 * as a web connection. A URI without a host emits an error. Branches either emit to mutableState,
 * run inside getConnection or start a new viewModelScope coroutine.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.utils.ForceExternalBrowserHandler
import kotlinx.coroutines.launch

internal suspend fun ConnectionsViewModel.handleConnectionScan(
    uri: Uri?,
    lastPathSegment: String?,
    scanSource: ScanSource,
    url: String
) {
    uri?.host?.let { host ->
        when (host) {
            "qr.travel.example" -> handleBeacon(lastPathSegment, scanSource) {
                mutableState.emit(ConnectionsState.OpenWeb(url, scanSource))
            }

            "travel.example" -> {
                // Strips the base URL and stray control characters before matching
                val uriWithoutBaseUrl =
                    uri.toString()
                        .replace("https://travel.example/", "")
                        .replace("\r", "")
                        .replace("\n", "")
                        .replace("\u0004", "")
                // Order matters: a two-segment path with a non-numeric last segment, such as
                // /city/lisbon, opens places before any trip or object check is tried.
                when {
                    uri.pathSegments.size == 2 && lastPathSegment != null && !TextUtils.isDigitsOnly(lastPathSegment) ->
                        viewModelScope.launch { showPlacesScan(scanSource, lastPathSegment) }
                    uriWithoutBaseUrl.contains("trip") && lastPathSegment != null && TextUtils.isDigitsOnly(lastPathSegment) ->
                        getConnection(scanSource) { getTrip(lastPathSegment.toInt()) }
                    // When the last segment isn't numeric, every digit left in the string is
                    // joined, so "trip?id=4&p=2" gives trip 42.
                    uriWithoutBaseUrl.contains("trip") && uriWithoutBaseUrl.contains(Regex("[0-9]")) -> {
                        val tripId = uriWithoutBaseUrl.filter { it.isDigit() }
                        getConnection(scanSource) { getTrip(tripId.toInt()) }
                    }
                    // Any non-null last segment takes this branch, even a non-numeric one, so the
                    // digit fallback below runs only when the URI has no path segments.
                    uriWithoutBaseUrl.contains("object") && lastPathSegment != null ->
                        getConnection(scanSource) { getObject(lastPathSegment) }
                    uriWithoutBaseUrl.contains("object") && uriWithoutBaseUrl.contains(Regex("[0-9]")) -> {
                        val idObject = uriWithoutBaseUrl.filter { it.isDigit() }
                        getConnection(scanSource) { getObject(idObject) }
                    }
                    uriWithoutBaseUrl.contains("downloadapp") -> mutableState.emit(ConnectionsState.OpenStore)
                    uriWithoutBaseUrl.contains("display") -> ForceExternalBrowserHandler.openInExternalBrowser(context, url)
                    else -> mutableState.emit(ConnectionsState.OpenWeb(url, scanSource))
                }
            }

            else -> getConnection(scanSource) { getWebConnection(url) }
        }
    } ?: mutableState.emit(ConnectionsState.Error(scanSource))
}
