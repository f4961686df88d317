/*
 * Routes one untyped callback value to the activity by mode: 0 casts it to a Float progress, 1
 * treats it as an audio-available Boolean, and any other mode casts it to AudioOutputSource.
 */
package com.cyvonix.inventrip.ui.main

import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ActivityMainBinding
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

class AudioCallbackHandler(
    private val activity: MainActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        with(activity) {
            when (mode) {
                // A null or wrongly typed value makes the cast throw, here and in the other
                // branches.
                0 -> viewModel.setProgress(param as Float)
                1 -> {
                    val isAudioAvailable = param as Boolean
                    if (isAudioAvailable) {
                        viewModel.play()
                    } else {
                        // When audio is unavailable nothing plays; the root view and the message
                        // go to Snackbar.h instead.
                        Snackbar.h(
                            (binding as ActivityMainBinding).root,
                            getString(R.string.audio_content_not_available)
                        ).i()
                    }
                }
                else -> viewModel.setAudioOutputSource(param as AudioOutputSource)
            }
        }
    }
}
