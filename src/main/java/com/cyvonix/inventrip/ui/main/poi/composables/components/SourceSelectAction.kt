/*
 * A callable suited to click handlers that maps an action code to an audio output source: 0
 * reports EAR, 1 reports DOWNFIRING and any other value reports MUTE to onSourceChanged, and every
 * branch then sets explicitSource to false.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.runtime.MutableState

internal class SourceSelectAction internal constructor(
    private val onSourceChanged: (AudioOutputSource) -> Unit,
    private val explicitSource: MutableState<Boolean>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                onSourceChanged(AudioOutputSource.EAR)
                explicitSource.value = false
            }

            1 -> {
                onSourceChanged(AudioOutputSource.DOWNFIRING)
                explicitSource.value = false
            }

            else -> {
                onSourceChanged(AudioOutputSource.MUTE)
                explicitSource.value = false
            }
        }
    }
}
