/*
 * Shows the audio-unavailable string, looked up through the fragment, in a snackbar with no
 * action; showSnackbar suspends until the snackbar is dismissed, so this must be called from a
 * coroutine.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.R

class ShowAudioUnavailableSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val fragment: TripDetailsMainFragment
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(
            message = fragment.getString(R.string.audio_content_not_available),
            actionLabel = null
        )
    }
}
