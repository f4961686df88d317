/*
 * Shows an audio item as a bottom sheet over a blurred backdrop, with animated entry and exit.
 * Playback values come from the caller and count only when the caller's current audio has the same
 * identifier. Otherwise the sheet shows a stopped state at zero and speed 1.0. Entry is run by an
 * effect keyed on the audio identifier. Dismissal sets isDismissing, which fades sheetAlpha to
 * zero, and a second effect then calls onFinished. Drawing is handed to AudioPlayerDialogContent,
 * which gets the derived values plus the local transcription and sheet-progress state with their
 * setters.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.skydoves.cloudy.Cloudy
import kotlinx.coroutines.delay

/**
 * Derives what the sheet displays from audio, selectedLanguage and the caller's playback values,
 * then wraps AudioPlayerDialogContent in the backdrop and the visibility animation.
 */
@Composable
fun AudioPlayerDialog(
    audio: Audio?,
    selectedLanguage: String,
    isPlaying: Boolean,
    progress: Float,
    speed: Float = 1.0f,
    currentPosition: Long = 0L,
    audioSource: AudioOutputSource = AudioOutputSource.DOWNFIRING,
    currentAudio: Audio? = null,
    onSpeedChange: (Float) -> Unit,
    onAudioSourceChanged: (AudioOutputSource) -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onClose: () -> Unit,
    onSeek: (Float) -> Unit,
    onFinished: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit
) {
    // A null audio draws nothing at all, not even the backdrop.
    audio ?: return

    val currentFile = audio.files.firstOrNull()
    // hasUrl checks only the first file, not the one matching selectedLanguage, and it decides
    // whether tapping the backdrop can dismiss the sheet.
    val hasUrl = !currentFile?.contentUrl.isNullOrBlank()
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's isPlaying, progress, position and speed belong to whatever audio is currently
    // loaded, so they are only passed through when it is this one.
    val isSameAudio = currentAudio?.identifier == audio.identifier
    val effectiveIsPlaying = if (isSameAudio) isPlaying else false
    val effectiveProgress = if (isSameAudio) progress else 0f
    // Declared var because it is replaced by the full duration once progress is near the end.
    var effectiveCurrentPosition = if (isSameAudio) currentPosition else 0L
    val effectiveSpeed = if (isSameAudio) speed else 1.0f

    // Texto de transcripción según el idioma seleccionado
    val transcriptionText = audio.transcription
        ?.firstOrNull { it.language == selectedLanguage }?.value
        ?: audio.transcription?.firstOrNull()?.value
        ?: ""
    // The transcription falls back to the selected language, then the first entry, then an empty
    // string, so hasTranscription is false when none exists.
    val hasTranscription = transcriptionText.isNotBlank()
    // Keyed on the identifier so a different audio starts its transcription scrolled to the top.
    val transcriptionScrollState = remember(audio.identifier) { ScrollState(0) }

    // --- Lógica de entrada/salida ---
    var showFullTranscription by remember { mutableStateOf(false) }
    // These flags are remembered without a key, so they survive a change of audio and are reset by
    // the effect below.
    var showContent by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }
    var isDismissing by remember { mutableStateOf(false) }
    var sheetProgress by remember { mutableFloatStateOf(0f) }

    // Setting the flags to false and waiting 50 ms before raising them again gives
    // AnimatedVisibility a false-to-true change, so the enter animation replays when the audio
    // changes.
    LaunchedEffect(audio.identifier) {
        showContent = false
        isVisible = false
        isDismissing = false
        showFullTranscription = false
        delay(50)
        isVisible = true
        showContent = true
    }

    // --- Alpha del sheet ---
    val sheetAlpha by animateFloatAsState(
        targetValue = if (isVisible && showContent && !isDismissing) 1f else 0f,
        animationSpec = tween(200),
        label = "sheet_alpha"
    )

    // --- Radio de desenfoque del fondo ---
    val bgAlpha by animateFloatAsState(
        targetValue = if (isVisible && showContent && !isDismissing) 25f else 0f,
        animationSpec = tween(200),
        label = "background_alpha"
    )

    // Desplazamiento vertical usado por las animaciones internas del contenido
    val contentSlideOffset = { fullHeight: Int -> fullHeight }

    // Duración del archivo del idioma seleccionado (o del primero disponible), en milisegundos
    val totalDurationMillis =
        (audio.files.firstOrNull { it.language == selectedLanguage }?.duration?.value
            ?: audio.files.firstOrNull()?.duration?.value
            ?: 0) * 1000L

    // Al llegar casi al final se muestra la duración completa
    if (effectiveProgress >= 0.99f) {
        // The duration value is multiplied by 1000, and a missing duration gives 0. For example, a
        // duration of 120 gives 120000, so at progress 0.995 the position shown becomes 120000
        // instead of a value a few milliseconds short.
        effectiveCurrentPosition = totalDurationMillis
    }

    // The effect restarts on each animated alpha value. Once the fade reaches exactly 0 during a
    // dismissal, it calls onFinished once and clears the flag, so later zero values do not call it
    // again.
    LaunchedEffect(sheetAlpha) {
        if (sheetAlpha == 0f && isDismissing) {
            onFinished()
            isDismissing = false
        }
    }

    // Tapping anywhere on the backdrop starts the reverse animation. The indication is null, so no
    // ripple is shown, and the click is disabled when there is no URL.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 10.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = hasUrl,
                // Cierra con animación inversa
                onClick = {
                    isDismissing = true
                    isVisible = false
                }
            )
    ) {
        // The blur radius animates between 0 and 25 over 200 ms and is truncated to Int for
        // Cloudy.
        Cloudy(radius = bgAlpha.toInt()) {
            Box(modifier = Modifier.fillMaxSize())
        }

        // Uses the same condition as the alpha targets. Entry slides up from half the sheet height
        // over 600 ms, and exit slides down by a third over 400 ms, both with a fade.
        AnimatedVisibility(
            visible = showContent && isVisible && !isDismissing,
            enter = slideInVertically(
                animationSpec = tween(600),
                initialOffsetY = { fullHeight -> fullHeight / 2 }
            ) + fadeIn(animationSpec = tween(600)),
            exit = slideOutVertically(
                animationSpec = tween(400),
                targetOffsetY = { fullHeight -> fullHeight / 3 } // Sale hacia abajo
            ) + fadeOut(animationSpec = tween(400)),
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The close callback first starts the dismissal locally and then forwards to onClose,
            // so onFinished still fires later when the fade completes.
            AudioPlayerDialogContent(
                audio = audio,
                selectedLanguage = selectedLanguage,
                transcriptionText = transcriptionText,
                hasTranscription = hasTranscription,
                hasAudioUrl = hasUrl,
                isSameAudio = isSameAudio,
                isPlaying = effectiveIsPlaying,
                progress = effectiveProgress,
                currentPosition = effectiveCurrentPosition,
                totalDurationMillis = totalDurationMillis,
                speed = effectiveSpeed,
                audioSource = audioSource,
                interactionSource = interactionSource,
                transcriptionScrollState = transcriptionScrollState,
                showFullTranscription = showFullTranscription,
                onShowFullTranscriptionChange = { showFullTranscription = it },
                sheetProgress = sheetProgress,
                onSheetProgressChange = { sheetProgress = it },
                contentSlideOffset = contentSlideOffset,
                onSpeedChange = onSpeedChange,
                onAudioSourceChanged = onAudioSourceChanged,
                onPlay = onPlay,
                onPause = onPause,
                onClose = {
                    isDismissing = true
                    isVisible = false
                    onClose()
                },
                onSeek = onSeek,
                onSeekBack = onSeekBack,
                onSeekForward = onSeekForward
            )
        }
    }
}
