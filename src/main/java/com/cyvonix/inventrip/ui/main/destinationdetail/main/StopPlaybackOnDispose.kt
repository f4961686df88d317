/*
 * Disposal result that stops the view model's playback when Compose calls dispose on it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.runtime.DisposableEffectResult

internal class StopPlaybackOnDispose(
    private val fragment: DestinationDetailFragment
) : DisposableEffectResult {
    override fun dispose() {
        fragment.viewModel.stopPlayback()
    }
}
