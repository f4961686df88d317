/*
 * Clears the trip search field when clicked: it drops the field's focus, empties its text, then
 * hides the soft keyboard through the InputMethodManager, using the field's window token to say
 * which window's keyboard to hide.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cyvonix.inventrip.databinding.FragmentTripDetailsBinding

class ClearSearchClickListener(
    private val binding: FragmentTripDetailsBinding,
    private val fragment: TripDetailsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.searchViewTrips.clearFocus()
        binding.searchViewTrips.text.clear()
        val imm = fragment.context
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchViewTrips.windowToken, 0)
    }
}
