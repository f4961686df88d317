/*
 * Switches the search bar between an editing layout and an idle layout as the field gains or loses
 * focus. It fades the cancel button in or out, re-anchors the search container through u, and
 * shows or hides the filter container.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvonix.inventrip.databinding.FragmentTripDetailsBinding
import com.cyvonix.inventrip.utils.fadeIn
import com.cyvonix.inventrip.utils.fadeOut

class FilterFocusListener(val binding: FragmentTripDetailsBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            binding.cancelButton.fadeIn()
            // Assigning layoutParams back, not only changing them, makes the view lay out again;
            // margins are raw pixels, so 8 here is 8 px.
            binding.searchViewContainer.layoutParams =
                (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    u = binding.cancelButton.id
                    marginEnd = 8
                }
            binding.searchViewFilterContainer.visibility = View.GONE
        } else {
            binding.cancelButton.fadeOut()
            // On blur, u points back at the filter container's id and the margin returns to 24,
            // undoing the focused layout.
            binding.searchViewContainer.layoutParams =
                (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    u = binding.searchViewFilterContainer.id
                    marginEnd = 24
                }
            binding.searchViewFilterContainer.visibility = View.VISIBLE
        }
    }
}
