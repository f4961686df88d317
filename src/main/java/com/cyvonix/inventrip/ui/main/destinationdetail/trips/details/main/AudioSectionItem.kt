/*
 * Renders the audio guide list for a trip inside a lazy list item. It combines the trip view state
 * (guides and selected language) with the view model's player state (current audio and play flag).
 * Click handlers are built fresh on each composition, and the play/pause handler receives the
 * snackbar host, player state, fragment and coroutine scope.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection

import kotlinx.coroutines.CoroutineScope

class AudioSectionItem(
    private val snackbarHostState: SnackbarHostState,
    private val viewState: State<TripDetailsViewState>,
    private val fragment: TripDetailsMainFragment,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // When audioGuides is null the item emits nothing, and the player state is never
        // collected.
        viewState.value.audioGuides?.let { audios ->
            val audioPlayerState = fragment.viewModel.audioState.collectAsStateWithLifecycle()

            // The section is always passed isExpanded = true, so it is never shown collapsed.
            AudioSection(
                audioGuides = audios,
                selectedLanguage = viewState.value.selectedLanguage,
                isExpanded = true,
                selectedAudio = audioPlayerState.value.playingAudio,
                isPlaying = audioPlayerState.value.isPlaying,
                onAudioClick = TripDetailsActionHandler(fragment, 5),
                onPlayPauseClick = TripDetailsAudioPlayHandler(
                    snackbarHostState = snackbarHostState,
                    audioState = audioPlayerState,
                    fragment = fragment,
                    coroutineScope = scope
                )
            )
        }
    }
}
