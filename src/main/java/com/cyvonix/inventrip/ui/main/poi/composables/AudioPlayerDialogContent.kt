/*
 * Builds the audio player sheet in Compose. AudioPlayerDialogContent keeps the sheet's local state
 * and keeps it in step with its caller through effects. AudioPlayerSurfaceContent draws the sheet
 * body from plain display values. Playback values such as progress, position, speed and the
 * playing flag pass straight through the first function into AudioPlayerDialogLambda3. The
 * full-transcription holder is shared: the surface reads it and hands it to its toggle handlers
 * and to the collapsed transcription, and the wrapper's effect reports any change upward.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioSourcePicker

/**
 * The player sheet AudioPlayerDialog shows: it keeps the sheet's own holders (dismissing, visible,
 * drag offset, full transcription) and draws AudioPlayerDialogLambda3 (close button, draggable
 * surface, AudioPlayerSurfaceContent). A dismissal by button or drag ends in onClose; the expanded
 * transcription is reported through onShowFullTranscriptionChange.
 */
@Composable
internal fun AnimatedVisibilityScope.AudioPlayerDialogContent(
    audio: Audio,
    selectedLanguage: String,
    transcriptionText: String,
    hasTranscription: Boolean,
    hasAudioUrl: Boolean,
    isSameAudio: Boolean,
    isPlaying: Boolean,
    progress: Float,
    currentPosition: Long,
    totalDurationMillis: Long,
    speed: Float,
    audioSource: AudioOutputSource,
    interactionSource: MutableInteractionSource,
    transcriptionScrollState: ScrollState,
    showFullTranscription: Boolean,
    onShowFullTranscriptionChange: (Boolean) -> Unit,
    sheetProgress: Float,
    onSheetProgressChange: (Float) -> Unit,
    contentSlideOffset: (Int) -> Int,
    onSpeedChange: (Float) -> Unit,
    onAudioSourceChanged: (AudioOutputSource) -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onClose: () -> Unit,
    onSeek: (Float) -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
) {
    // Anything in the sheet that sets this to true sets off the onClose effect below. That effect
    // is keyed on the flag, so onClose runs once per change to true, not on every recomposition.
    val isDismissing = remember { mutableStateOf(false) }
    // Not read in this function; it is only handed to AudioPlayerDialogLambda3.
    val isVisible = remember { mutableStateOf(true) }
    // Starts from sheetProgress, but remember has no key, so later sheetProgress values from the
    // caller do not reset it. After the first composition this holder, not the parameter, is the
    // source of the drag position.
    val dragOffset = remember { mutableFloatStateOf(sheetProgress) }
    // Local copy of the expanded flag, so the surface can change it without waiting for the
    // caller. The two effects below keep it and the parameter in step.
    val showFull = remember { mutableStateOf(showFullTranscription) }

    // Pulls caller changes in: when the parameter changes, the local copy follows. On the first
    // composition this writes the value the copy already holds, which changes nothing.
    LaunchedEffect(showFullTranscription) { showFull.value = showFullTranscription }
    // Pushes local changes out. The comparison stops an echo: when the value came from the caller
    // through the effect above, the two already match and no callback fires. Example: the
    // parameter is false and the user expands, so showFull becomes true; true != false, so
    // onShowFullTranscriptionChange(true) is called.
    LaunchedEffect(showFull.value) {
        if (showFull.value != showFullTranscription) onShowFullTranscriptionChange(showFull.value)
    }
    // Reports every drag position to the caller, including the starting value on the first
    // composition. A LaunchedEffect runs once on entry as well as on each key change.
    LaunchedEffect(dragOffset.floatValue) { onSheetProgressChange(dragOffset.floatValue) }
    // Only the switch to true calls onClose; the initial false run and any later return to false
    // do nothing.
    LaunchedEffect(isDismissing.value) { if (isDismissing.value) onClose() }

    // The value returned by AudioPlayerDialogLambda3 is invoked with this AnimatedVisibilityScope
    // as its argument. The holders are passed as objects, not values, so writes made further down
    // land in the state the effects above are keyed on.
    AudioPlayerDialogLambda3(
        isDismissing = isDismissing,
        isVisible = isVisible,
        dragOffset = dragOffset,
        showFullTranscription = showFull,
        audio = audio,
        hasTranscription = hasTranscription,
        selectedLanguage = selectedLanguage,
        formatTime = TimeFormatter(),
        displayCurrentPositionFormatted = currentPosition,
        isCurrentlyPlayingThisAudio = isSameAudio,
        onProgressChange = onSeek,
        displayProgress = progress,
        durationMs = totalDurationMillis,
        interactionSource = interactionSource,
        onSpeedChange = { onSpeedChange(speed) },
        onSeekBack = onSeekBack,
        // The flag is whether the audio has a file to play; without one the tap does nothing.
        onPlayPause = { playable -> if (playable) { if (isPlaying) onPause() else onPlay() } },
        isPlayable = hasAudioUrl,
        onSeekForward = onSeekForward,
        displayPlaybackSpeed = speed,
        displayIsPlaying = isPlaying,
        audioOutputSource = audioSource,
        onAudioSourceChanged = onAudioSourceChanged,
        scrollState = transcriptionScrollState,
        transcriptionText = transcriptionText
    )(this)
}

/**
 * Body of the player sheet: drag handle, cover, title, details, progress row (position, slider,
 * duration), controls row (speed, seek back, play/pause, seek forward, output source) and the
 * transcription. Speed and the seek buttons act only on the audio that is playing.
 */
@Composable
internal fun AudioPlayerSurfaceContent(
    audio: Audio,
    hasTranscription: Boolean,
    showFullTranscription: MutableState<Boolean>,
    selectedLanguage: String,
    formatTime: (Long) -> String,
    displayCurrentPositionFormatted: Long,
    isCurrentlyPlayingThisAudio: Boolean,
    onProgressChange: (Float) -> Unit,
    displayProgress: Float,
    durationMs: Long,
    interactionSource: MutableInteractionSource,
    onSpeedChange: () -> Unit,
    onSeekBack: () -> Unit,
    onPlayPause: (Boolean) -> Unit,
    isPlayable: Boolean,
    onSeekForward: () -> Unit,
    displayPlaybackSpeed: Float,
    displayIsPlaying: Boolean,
    audioOutputSource: AudioOutputSource,
    onAudioSourceChanged: (AudioOutputSource) -> Unit,
    scrollState: ScrollState,
    transcriptionText: String
) {
    // Read once and reused for the handle, title, times, speed label and transcription header.
    val textColor = colorResource(R.color.text_color)
    // Shared enter transition: grows from the bottom edge while fading in over 400 ms. The cover
    // uses it; the details pass their own top-aligned version.
    val expand = expandVertically(tween(400), Alignment.Bottom) + fadeIn(tween(400))
    // Shared exit transition: collapses toward the top while fading out over 400 ms. Both the
    // cover and the details use it.
    val shrink = shrinkVertically(tween(400), Alignment.Top) + fadeOut(tween(400))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(40.dp, 4.dp)
                .background(textColor.copy(alpha = 0.3f), RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Cover and details hide while the full transcription is open.
        AnimatedVisibility(visible = !showFullTranscription.value, enter = expand, exit = shrink) {
            AudioCoverContent(audio)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Name in the selected language, else the first one
        val title = audio.name.firstOrNull { it.language == selectedLanguage }?.value
            ?: audio.name.firstOrNull()?.value ?: ""
        // Title fallback example: with names for en and de and selectedLanguage fr, the first
        // entry's value (en) is shown. An empty name list gives an empty title rather than an
        // exception, because firstOrNull returns null.
        Text(
            text = title,
            style = TextStyle(
                color = textColor,
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                letterSpacing = 0.18.sp
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Details appear with a top-aligned expansion, unlike the cover's bottom-aligned one, but
        // share the same exit.
        AnimatedVisibility(
            visible = !showFullTranscription.value,
            enter = expandVertically(tween(400), Alignment.Top) + fadeIn(tween(400)),
            exit = shrink
        ) {
            AudioDetailsContent(audio, selectedLanguage)
        }
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = colorResource(R.color.dividerColor))
        Spacer(modifier = Modifier.height(8.dp))

        // Progress row: position, slider, duration
        val timeStyle = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.montserrat_regular))
        )
        // The slider takes the width left by the two time labels through weight(1f). It uses the
        // default 0..1 range, so displayProgress is a fraction: 0.25 puts the thumb a quarter of
        // the way along. The slider is controlled by displayProgress, so a drag on audio that
        // isn't playing goes to the empty handler and the thumb stays where progress puts it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same formatter turns both the position and the duration into text, so both must
            // be in the same unit.
            Text(text = formatTime(displayCurrentPositionFormatted), style = timeStyle)
            // The slider only seeks the audio that is playing.
            Slider(
                value = displayProgress,
                onValueChange = if (isCurrentlyPlayingThisAudio) onProgressChange else { _ -> },
                modifier = Modifier.weight(1f),
                colors = SliderDefaults.colors(
                    thumbColor = colorResource(R.color.primaryColor),
                    activeTrackColor = colorResource(R.color.primaryColor),
                    inactiveTrackColor = colorResource(R.color.inactive),
                )
            )
            // totalDurationMillis from the wrapper arrives here as durationMs.
            Text(text = formatTime(durationMs), style = timeStyle)
        }

        // Controls row: speed, seek back, play/pause, seek forward, output source
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The speed label is a bare clickable with no ripple (indication null) that uses the
            // caller's interactionSource. It has no enabled flag, so the check inside onClick is
            // what keeps taps from reaching onSpeedChange for audio that isn't playing. The
            // wrapper's handler reports the current speed value.
            Box(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { if (isCurrentlyPlayingThisAudio) onSpeedChange() }
                ),
                contentAlignment = Alignment.Center
            ) {
                // The label appends X to the Float's toString: 1.5f shows 1.5X, and 1f shows 1.0X.
                Text(
                    text = displayPlaybackSpeed.toString() + "X",
                    style = TextStyle(
                        color = textColor.copy(alpha = 1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.montserrat_medium))
                    )
                )
            }
            // enabled already blocks taps and greys the button when this audio isn't playing; the
            // same check inside onClick repeats it.
            IconButton(
                onClick = { if (isCurrentlyPlayingThisAudio) onSeekBack() },
                enabled = isCurrentlyPlayingThisAudio,
                content = AudioPlayerDialogSingletons.lambda3
            )
            // The play/pause circle has no enabled state and always passes isPlayable. The
            // wrapper's handler decides whether the tap acts, so the button still shows on a sheet
            // for audio without a file.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.primaryColor))
                    .clickable { onPlayPause(isPlayable) },
                contentAlignment = Alignment.Center
            ) {
                // The icon and its content description both follow displayIsPlaying, so screen
                // readers hear the action the button takes: pause while playing, play otherwise.
                Icon(
                    painter = painterResource(if (displayIsPlaying) R.drawable.ic_pause_bars else R.drawable.ic_play),
                    contentDescription = stringResource(
                        if (displayIsPlaying) R.string.pause_content_description else R.string.play_content_description
                    ),
                    modifier = Modifier.size(32.dp),
                    tint = Color.White
                )
            }
            // Same double guard as seek back: disabled and ignored unless this audio is the one
            // playing.
            IconButton(
                onClick = { if (isCurrentlyPlayingThisAudio) onSeekForward() },
                enabled = isCurrentlyPlayingThisAudio,
                content = AudioPlayerDialogSingletons.lambda4
            )
            Box(modifier = Modifier.alpha(1f)) {
                // The picker gets the current source and reports changes through
                // AudioSourceHandler wrapping the caller's callback. Unlike speed and seek, it is
                // not gated on the audio being the one playing.
                AudioSourcePicker(
                    selectedSource = audioOutputSource,
                    onSourceChanged = AudioSourceHandler(onAudioSourceChanged)
                )
            }
        }

        // The whole transcription block, divider included, is left out when there is no
        // transcription. showFullTranscription then only affects the cover and details.
        if (hasTranscription) {
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = colorResource(R.color.dividerColor))
            Spacer(modifier = Modifier.height(12.dp))
            // The header row and the icon both toggle the transcription.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = TranscriptionToggle(showFullTranscription)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.transcription),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 23.6.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        letterSpacing = 0.18.sp
                    )
                )
                // The icon shows collapse while expanded and expand while collapsed. Its
                // contentDescription is null, so it carries no accessibility label of its own.
                Icon(
                    painter = painterResource(
                        if (showFullTranscription.value) R.drawable.ic_collapse else R.drawable.ic_expand
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = TranscriptionToggle(showFullTranscription)),
                    tint = colorResource(R.color.icon_color)
                )
            }
            // Below this spacer the two bodies swap. Each exit fades out in 200 ms while shrinking
            // over 400 ms, so the leaving text is gone before its space finishes closing.
            Spacer(modifier = Modifier.height(8.dp))
            // The full body shows while expanded, the shortened one while collapsed.
            AnimatedVisibility(
                visible = showFullTranscription.value,
                enter = expandVertically(tween(400), Alignment.Top) + fadeIn(tween(400)),
                exit = shrinkVertically(tween(400), Alignment.Top) + fadeOut(tween(200))
            ) {
                // Both bodies receive the same scrollState and transcription text.
                AudioPlayerDialogLambda8(scrollState, transcriptionText)(this)
            }
            AnimatedVisibility(
                visible = !showFullTranscription.value,
                enter = expandVertically(tween(400), Alignment.Top) + fadeIn(tween(400)),
                exit = shrinkVertically(tween(400), Alignment.Top) + fadeOut(tween(200))
            ) {
                // The collapsed body also gets the expanded holder, the same object the header
                // toggles.
                AudioPlayerDialogLambda9(scrollState, transcriptionText, showFullTranscription)(this)
            }
        }
        // Bottom gap of the sheet, since the column's padding has no bottom value.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
