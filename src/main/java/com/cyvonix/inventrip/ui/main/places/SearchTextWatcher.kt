/*
 * Keeps the view model's search value in step with the places search field and switches the voice
 * button between clearing the text and starting speech input. After every edit it sends the
 * trimmed, lowercased text, swaps the button icon and registers a fresh click listener. That
 * listener decides at click time whether to clear the field or launch speech recognition with
 * request code 1.
 */
package com.cyvonix.inventrip.ui.main.places

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import java.util.Locale

class SearchTextWatcher(
    private val fragment: PlacesFragment, private val binding: FragmentPlacesBinding
) : TextWatcher {
    /**
     * Only afterTextChanged reacts to edits; the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editText: Editable?) {
        // Pass the trimmed, lowercased search text to the view model
        val searchValue = editText?.toString()
            ?.trim()
            ?.lowercase()
            ?: ""
        // For example "  Rome " is sent as "rome", and a null editable sends an empty string.
        fragment.viewModel.updateSearchValue(searchValue)
        // A null or empty editable shows the speech icon; any text, even only spaces, shows the
        // cross.
        val iconId =
            if (editText?.isEmpty() != false) R.drawable.ic_speech_to_text else R.drawable.ic_cross

        // Change actions
        binding.btnVoiceInputPlaces.setImageResource(iconId)
        // Each edit replaces the previous listener, so only the one set by the latest change runs.
        binding.btnVoiceInputPlaces.setOnClickListener {
            // Checked when clicked, so the action matches the field's contents at that moment.
            if (editText?.isEmpty() == false) {
                // Clear text
                binding.searchViewPlaces.text.clear()
            } else {
                // Run a voice to text intent
                val speechToTextIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                }

                //start your activity with the new intent
                try {
                    fragment.startActivityForResult(speechToTextIntent, 1)
                } catch (e: Exception) {
                    // If starting the intent throws, for example when nothing can handle speech
                    // recognition, the exception message is shown in a short toast instead.
                    Toast.makeText(
                        fragment.context, " " + e.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
