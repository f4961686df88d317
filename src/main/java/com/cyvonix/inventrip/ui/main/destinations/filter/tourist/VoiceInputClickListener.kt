/*
 * Handles clicks on the trailing button. With empty text it launches the platform speech
 * recognizer with free-form input in the device language; otherwise it empties the search field.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.view.View
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import android.widget.Toast
import java.util.Locale

class VoiceInputClickListener(
    private val text: Editable?,
    private val binding: FragmentDestinationsFilterTouristBinding,
    private val fragment: DestinationsFilterTourist
) : View.OnClickListener {
    /**
     * Passed with the speech request so the result delivered to the fragment can be matched to it.
     */
    private val speechToTextRequestCode = 1
    override fun onClick(view: View?) {
        if (text.isNullOrEmpty()) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Sends the default locale as a language tag, for example "en-US".
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

            // startActivityForResult throws when no activity can handle the intent. The
            // exception's message is then shown in a short toast instead of crashing.
            try {
                fragment.startActivityForResult(
                    intent,
                    speechToTextRequestCode
                )
            } catch (e: Exception) {
                Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Clearing the text fires both watchers, which swap the icon back to speech and rerun
            // the search with "".
            binding.searchViewRoutesFilter.text.clear()
        }
    }
}
