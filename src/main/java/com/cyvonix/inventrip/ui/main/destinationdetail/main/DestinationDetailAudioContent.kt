/*
 * Renders the destination's audio guide section between two divider lines, or nothing when the
 * view state has no audio guides. The guide list and the selected language come from the passed
 * view state. The playing audio and the play flag come live from the view model's audio player
 * flow. Because of that flow, the section recomposes when playback changes even if the state
 * object stays the same. Clicks go to handler objects bound to the fragment rather than to inline
 * lambdas.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection
import com.cyvonix.inventrip.ui.theme.AppTheme

/**
 * Holds one fixed view state, so showing different state values needs a new instance.
 */
internal class DestinationDetailAudioContent(
    private val fragment: DestinationDetailFragment,
    private val state: DestinationDetailViewState
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            // A null guide list skips the whole column, including both dividers, while an empty
            // list still renders them.
            state.audioGuides?.let { audios ->
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(1.dp),
                        color = colorResource(R.color.dividerColor)
                    )
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest value afterwards.
                    val audioPlayerStateHolder = fragment.viewModel.audioPlayerStateFlow()
                        .collectAsStateWithLifecycle()
                    val audioPlayerState by audioPlayerStateHolder
                    // The play/pause handler receives the State holder itself, not its current
                    // value, so it can read the playback state at click time instead of at
                    // composition.
                    AudioSection(
                        audioGuides = audios,
                        selectedLanguage = state.selectedLanguage,
                        isExpanded = state.isLoadingAudios,
                        selectedAudio = audioPlayerState.playingAudio,
                        isPlaying = audioPlayerState.isPlaying,
                        onAudioClick = DestinationDetailEventHandler(fragment, 6),
                        onPlayPauseClick = DestinationDetailAudioHandler(fragment, audioPlayerStateHolder, 0),
                    )
                    // Acts as the second divider: a 1 dp band in the divider colour, inset by the
                    // padding.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.dividerColor))
                    )
                }
            }
        }
    }
}
