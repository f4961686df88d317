package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection

import kotlinx.coroutines.CoroutineScope

/**
 * Adds the audio guide list and player controls as a LazyColumn item.
 */
class AudioSectionItem(
    private val snackbarHostState: SnackbarHostState,
    private val viewState: State<TripDetailsViewState>,
    private val fragment: TripDetailsMainFragment,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A null list emits nothing. An empty list still renders AudioSection.
        viewState.value.audioGuides?.let { audios ->
            val audioPlayerState = fragment.viewModel.audioPlayerState.collectAsStateWithLifecycle()

            AudioSection(
                audios = audios,
                selectedLanguage = viewState.value.selectedLanguage,
                isLoading = viewState.value.isLoadingAudios,
                playingAudio = audioPlayerState.value.playingAudio,
                isPlaying = audioPlayerState.value.isPlaying,
                onAudioSelected = {
                    fragment.viewModel.onAudioSelected(it)
                },
                onPlayClick = TripDetailsAudioPlayHandler(
                    snackbarHostState = snackbarHostState,
                    audioPlayerState = audioPlayerState,
                    fragment = fragment,
                    scope = scope
                )
            )
        }
    }
}
