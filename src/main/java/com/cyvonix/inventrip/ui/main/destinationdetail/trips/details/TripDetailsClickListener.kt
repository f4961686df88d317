/*
 * Serves both the filter button and the voice input button from one class, with mode fixed at
 * construction. Opening filters only flips a view model flag; voice input launches the system
 * speech recognizer and reports failures as a message.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import helpers.UiHelpers

// Mode 0 opens the filters; any other mode starts voice input.
class TripDetailsClickListener (
    private val fragment: TripDetailsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.viewModel.setFilterVisible(true)
            }
            else -> {
                // Builds a speech recognition request with the free-form language model; UiHelpers
                // adds the language and prompt extras.
                val intentAudio = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intentAudio.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    "free_form"
                )
                UiHelpers.putSpeechExtras(intentAudio,
                    RecognizerIntent.EXTRA_LANGUAGE,
                    RecognizerIntent.EXTRA_PROMPT, "Speak to text"
                )

                // startActivityForResult throws when no activity handles speech recognition; the
                // catch shows the exception message instead of letting the click crash the app.
                try {
                    // The result comes back to the fragment's onActivityResult under request code
                    // 1.
                    fragment.startActivityForResult(intentAudio, 1)
                } catch (e: Exception) {
                    UiHelpers.showMessage(
                        " ",
                        e.message, fragment.context,
                        0
                    )
                }
            }
        }
    }
}
