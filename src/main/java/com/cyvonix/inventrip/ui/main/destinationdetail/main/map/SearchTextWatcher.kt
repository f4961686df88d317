/*
 * Watches the places search field and clears its focus when the text becomes null or empty. The
 * other two callbacks do nothing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: DestinationDetailsInnerMapFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {

        if (s.isNullOrEmpty()) {
            fragment.binding.searchViewPlaces.clearFocus()
        }
    }
}
