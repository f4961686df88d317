/*
 * Holds two small function objects. One forwards a chosen audio output source to a stored
 * callback, and the other sets a shared float state to zero each time it is called with a
 * position.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

/**
 * Implements Function1, so an instance can be passed wherever an (AudioOutputSource) -> Unit is
 * expected.
 */
class AudioSourceHandler(
    private val `$onAudioSourceChanged`: (AudioOutputSource) -> Unit
) : Function1<AudioOutputSource, Unit> {
    override operator fun invoke(newSource: AudioOutputSource) {
        `$onAudioSourceChanged`(newSource)
    }
}

// Resets the offset state to zero, ignoring the reported position.
class ResetOffsetAt(
    private val `$offset`: MutableFloatState
) : Function1<Offset, Unit> {
    override operator fun invoke(position: Offset) {
        `$offset`.floatValue = 0f
    }
}
