/*
 * Shows a snackbar with the audio-content-not-available string and suspends until that snackbar is
 * dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.material3.SnackbarHostState
import com.cyvonix.inventrip.R

internal suspend fun DestinationDetailFragment.showAudioNotAvailable(
    snackbarHostState: SnackbarHostState
) {
    snackbarHostState.showSnackbar(
        message = getString(R.string.audio_content_not_available)
    )
}
