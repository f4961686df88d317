/*
 * Shows a snackbar with the audio_content_not_available string; invoke suspends until that
 * snackbar is dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.R

class OnCreateViewSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val fragment: RouteDetailsMainFragment
) {
    suspend operator fun invoke() {
        val stringTemp = fragment.getString(R.string.audio_content_not_available)
        snackbarHostState.showSnackbar(stringTemp)
    }
}
