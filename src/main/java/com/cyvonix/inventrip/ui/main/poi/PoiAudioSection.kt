/*
 * Renders the audio guide section once guides for the point of interest exist, and reveals a
 * separator view in the activity's layout binding. Playback status comes from the view model's
 * player state, collected with lifecycle awareness, so the section's playing indicator follows the
 * player.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.databinding.ActivityPoiBinding
import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection
import com.cyvonix.inventrip.ui.theme.AppTheme

class PoiAudioSection(
    private val state: PoiViewState,
    private val binding: ActivityPoiBinding,
    private val activity: PointOfInterestActivity
) {
    @Composable
    operator fun invoke() = AppTheme {
        val audioGuides = state.audioGuides
        // While audioGuides is null nothing is drawn, and the separator keeps its current
        // visibility.
        if (audioGuides != null) {
            binding.viewLine2.visibility = View.VISIBLE
            val playerStateHolder = activity.viewModel.audioPlayerState
                .collectAsStateWithLifecycle()
            val playerState by playerStateHolder
            AudioSection(
                audioGuides, state.selectedLanguage,
                state.isLoadingAudios, playerState.playingAudio,
                playerState.isPlaying, PoiEventHandler(activity, 2),
                PointOfInterestCallback(activity, playerStateHolder, 0)
            )
        }
    }
}
