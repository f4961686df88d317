/*
 * Renders the audio-guide section of the route details list as a divider followed by AudioSection.
 * The section is fed by the view state's audioGuides and selectedLanguage and by the player state
 * collected from the fragment's viewModel. Choosing an audio goes to RouteDetailsMainActions, and
 * play/pause goes to AudioClickHandler, which also receives the snackbar host, the player state
 * and the coroutine scope.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection

import kotlinx.coroutines.CoroutineScope

class OnCreateViewItem6(
    private val snackbarHostState: SnackbarHostState,
    private val stateDelegate: State<RouteDetailsViewState>,
    private val fragment: RouteDetailsMainFragment,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When audioGuides is null nothing is drawn, not even the divider. The player state is
        // collected with lifecycle awareness, so it updates only while the lifecycle is at least
        // STARTED.
        stateDelegate.value.audioGuides?.let { audioGuides ->
            val playerDelegate = fragment.viewModel.audioState.collectAsStateWithLifecycle()
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.dividerColor))
            )

            // Always shown expanded; the selected audio and the play state follow the collected
            // player state.
            AudioSection(
                audioGuides = audioGuides,
                selectedLanguage = stateDelegate.value.selectedLanguage,
                isExpanded = true,
                selectedAudio = playerDelegate.value.playingAudio,
                isPlaying = playerDelegate.value.isPlaying,
                onAudioClick = RouteDetailsMainActions(fragment, 5),
                onPlayPauseClick = AudioClickHandler(
                    snackbarHostState,
                    playerDelegate,
                    fragment,
                    coroutineScope
                )
            )
        }
    }
}
