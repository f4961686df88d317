/*
 * After each edit, shows a clear icon on the trailing button when the search field has text and a
 * speech icon when it is empty. It also installs a click listener built with the current text,
 * which picks between those two actions.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.text.Editable
import android.text.TextWatcher
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding

class SearchTextWatcher(
    private val binding: FragmentDestinationsFilterTouristBinding,
    private val fragment: DestinationsFilterTourist
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val imageRes = if (!editable.isNullOrEmpty()) R.drawable.ic_cross else R.drawable.ic_speech_to_text
        binding.btnVoiceInputRoutesFilter.setImageResource(imageRes)
        // A new listener replaces the old one after every edit, so the click action matches the
        // latest text.
        binding.btnVoiceInputRoutesFilter.setOnClickListener(VoiceInputClickListener(editable, binding, fragment))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
