/*
 * Runs the shared view model's search after every edit with the field's current text. When the
 * field becomes empty it searches with "" and removes focus from the field.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.text.Editable
import android.text.TextWatcher
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding

class VoiceInputTextWatcher(
    private val binding: FragmentDestinationsFilterTouristBinding,
    private val fragment: DestinationsFilterTourist
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        // Null and empty text are handled alike, so clearing the field resets results to an
        // unfiltered search.
        if (editable.isNullOrEmpty()) {
            fragment.sharedViewModel.searchDestinations("")
            binding.searchViewRoutesFilter.clearFocus()
        } else {
            val text = editable.toString()
            fragment.sharedViewModel.searchDestinations(text)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
