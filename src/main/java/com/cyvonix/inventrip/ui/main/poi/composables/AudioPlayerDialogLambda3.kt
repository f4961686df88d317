/*
 * Renders the body of the audio player dialog: a round close button aligned to the end, above a
 * full-width sheet that holds the player controls and the transcription. The class takes the
 * dialog's state holders and callbacks when it is built, and its composable invoke reads them on
 * each call. isDismissing and isVisible go to both the close-button action and the drag handler,
 * so both ways of closing act on the same state. showFullTranscription goes to the drag handler
 * and the sheet content, and all other fields pass unchanged to AudioPlayerSurfaceContent.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

/**
 * Plain values such as progress, position, speed and the playing flags are fixed when the instance
 * is built, so a change to them reaches the screen only through a new instance. The MutableState
 * and MutableFloatState fields are live holders that the nested handlers can read and write.
 */
internal class AudioPlayerDialogLambda3(
    private val isDismissing: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val dragOffset: MutableFloatState,
    private val showFullTranscription: MutableState<Boolean>,
    private val audio: Audio,
    private val hasTranscription: Boolean,
    private val selectedLanguage: String,
    private val formatTime: (Long) -> String,
    private val displayCurrentPositionFormatted: Long,
    private val isCurrentlyPlayingThisAudio: Boolean,
    private val onProgressChange: (Float) -> Unit,
    private val displayProgress: Float,
    private val durationMs: Long,
    private val interactionSource: MutableInteractionSource,
    private val onSpeedChange: () -> Unit,
    private val onSeekBack: () -> Unit,
    private val onPlayPause: (Boolean) -> Unit,
    private val isPlayable: Boolean,
    private val onSeekForward: () -> Unit,
    private val displayPlaybackSpeed: Float,
    private val displayIsPlaying: Boolean,
    private val audioOutputSource: AudioOutputSource,
    private val onAudioSourceChanged: (AudioOutputSource) -> Unit,
    private val scrollState: ScrollState,
    private val transcriptionText: String
) {
    /**
     * The operator form lets an instance be called like a composable lambda with an
     * AnimatedVisibilityScope receiver value.
     */
    @Composable
    operator fun invoke(
        AnimatedVisibility: AnimatedVisibilityScope,
    ) {
        // Start is the column's horizontal default, so the close button needs its own
        // align(Alignment.End) to sit at the end edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Round close button shown above the player sheet
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp, bottom = 8.dp)
                    .size(38.dp)
                    .shadow(elevation = 8.dp, shape = CircleShape)
                    .background(
                        color = colorResource(R.color.containerBackground),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 38 dp size matches the outer Box, so the touch area covers the whole
                // shadowed circle. The icon comes from AudioPlayerDialogSingletons.lambda2.
                IconButton(
                    onClick = remember {
                        // remember with no keys builds the click action once for this point in the
                        // composition and reuses it on every recomposition.
                        DismissDialogAction(isDismissing, isVisible)
                    },
                    modifier = Modifier.size(38.dp),
                    content = AudioPlayerDialogSingletons.lambda2
                )
            }
            // Only the top corners are rounded, and wrapContentHeight lets the sheet's height
            // follow its content.
            Surface(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().pointerInput(Unit) {
                    // Keying pointerInput on Unit keeps one gesture coroutine for the sheet's
                    // lifetime, and recomposition does not restart it. It passes the state holders
                    // themselves rather than their current values.
                    detectDismissDrag(
                        dragOffset = dragOffset,
                        showFullTranscription = showFullTranscription,
                        isDismissing = isDismissing,
                        isVisible = isVisible
                    )
                },
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                ),
                color = colorResource(R.color.containerBackground),
                tonalElevation = 0.dp,
                shadowElevation = 8.dp
            ) {
                // scrollState comes from whoever builds this instance, so the transcript's scroll
                // position is held there, not in this class.
                AudioPlayerSurfaceContent(
                    audio = audio,
                    hasTranscription = hasTranscription,
                    showFullTranscription = showFullTranscription,
                    selectedLanguage = selectedLanguage,
                    formatTime = formatTime,
                    displayCurrentPositionFormatted = displayCurrentPositionFormatted,
                    isCurrentlyPlayingThisAudio = isCurrentlyPlayingThisAudio,
                    onProgressChange = onProgressChange,
                    displayProgress = displayProgress,
                    durationMs = durationMs,
                    interactionSource = interactionSource,
                    onSpeedChange = onSpeedChange,
                    onSeekBack = onSeekBack,
                    onPlayPause = onPlayPause,
                    isPlayable = isPlayable,
                    onSeekForward = onSeekForward,
                    displayPlaybackSpeed = displayPlaybackSpeed,
                    displayIsPlaying = displayIsPlaying,
                    audioOutputSource = audioOutputSource,
                    onAudioSourceChanged = onAudioSourceChanged,
                    scrollState = scrollState,
                    transcriptionText = transcriptionText
                )
            }
        }
    }
}
