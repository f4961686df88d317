package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import java.util.Locale

/**
 * Click listener for tourist filter dialog actions.
 *
 * Handles clicks on dismiss all dialogs, clear all, close, and speech-to-text buttons.
 *
 * @property fragment The parent DestinationsFilterTourist fragment
 * @property type Click action type (0=dismiss all dialogs, 1=clear all, 2=close, other=speech)
 */
class TouristClickListener(
    val fragment: DestinationsFilterTourist,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> with(fragment) {
                dismissAllDialogs(parentFragmentManager)
            }

            1 -> with(fragment) {
                // Resets the shared filter to the one received in the navigation args, not to an
                // empty filter.
                sharedViewModel.clearFiltersByType(args.filterType)
            }

            2 -> with(fragment) {
                dismiss()
            }

            else -> with(fragment) {
                // Any type other than 0, 1 or 2 lands here and starts speech input.
                val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                }
                voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                try {
                    // Request code 1 is what the result handler must match. This throws when no
                    // speech recognition activity is installed; the catch turns that into a toast
                    // instead of a crash.
                    startActivityForResult(voiceIntent, 1)
                } catch (e: Exception) {
                    Toast.makeText(context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
