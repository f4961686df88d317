/*
 * Handles a boolean result: true toggles playback, and false shows the audio guide error in a
 * snackbar.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioGuideResultHandler(
    private val fragment: ConnectionFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (Boolean) -> Unit {
    override fun invoke(response: Boolean) {
        if (response) fragment.viewModel.togglePlayback()
        else coroutineScope.launch { showAudioGuideError(snackbarHostState, fragment) }
    }
}
