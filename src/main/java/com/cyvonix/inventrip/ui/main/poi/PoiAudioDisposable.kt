/*
 * Effect result that tells the view model the player effect ended when Compose disposes it.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.runtime.DisposableEffectResult

class PoiAudioDisposable(private val activity: PointOfInterestActivity) : DisposableEffectResult {
    override fun dispose() {
        activity.viewModel.onPlayerEffectDisposed()
    }
}
