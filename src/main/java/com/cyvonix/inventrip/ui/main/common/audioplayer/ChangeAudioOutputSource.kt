/*
 * Forwards an output-source switch to applyAudioOutputSourceChange, with the requested source as
 * new state and the current one as previous.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer

import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

internal suspend fun AudioPlayerManager.Base.changeAudioOutputSource(
    source: AudioOutputSource,
    currentSource: AudioOutputSource
) = applyAudioOutputSourceChange(
    stateSource = source,
    previousSource = currentSource
)
