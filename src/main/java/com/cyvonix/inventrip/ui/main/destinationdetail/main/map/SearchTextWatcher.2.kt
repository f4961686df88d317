/*
 * Turns each edit of the places search field into a trimmed, lowercased query for the fragment's
 * view model, then updates the voice button to match the text. Because the button's click listener
 * is replaced on every edit, its action follows the current text: on empty text it starts speech
 * recognition through the fragment with request code 1, and otherwise it clears the field.
 * Clearing fires this watcher again with empty text, which restores the speech icon.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import java.util.Locale

internal class SearchTextWatcher(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val binding: FragmentPlacesBinding

) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Not used
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Not used
    }

    override fun afterTextChanged(editable: Editable?) {
        // "  Ab " becomes "ab", and a null editable becomes "". Whitespace-only text sends "" here
        // but still counts as non-empty for the icon and button checks below, which test the raw
        // editable.
        val query = editable?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        fragment.viewModel.updateSearchValue(query)

        // Change search icon; focus leaves the search view once the text is empty
        if (editable.isNullOrEmpty()) {
            binding.searchViewPlaces.clearFocus()
            binding.btnVoiceInputPlaces.setImageResource(R.drawable.ic_speech_to_text)
        } else {
            binding.btnVoiceInputPlaces.setImageResource(R.drawable.ic_cross)
        }

        // Button actions
        binding.btnVoiceInputPlaces.setOnClickListener {
            // Checked at click time on the editable captured from the most recent edit.
            if (editable.isNullOrEmpty()) {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        Locale.getDefault().toLanguageTag()
                    )
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                }

                try {
                    // Request code 1 is what the fragment's result handling must match to receive
                    // the recognized speech.
                    fragment.startActivityForResult(
                        intent,
                        1
                    )
                } catch (e: Exception) {
                    // Any exception from starting the activity, such as no recognizer being
                    // available, is shown as a short toast rather than propagated.
                    Toast.makeText(
                        fragment.context, " " + e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Clearing triggers afterTextChanged with empty text, so the view model gets ""
                // and focus leaves the field.
                binding.searchViewPlaces.text.clear()
            }
        }
    }
}
