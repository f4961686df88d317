package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.utils.fadeIn
import com.cyvonix.inventrip.utils.fadeOut

/**
 * Listener that manages SearchView focus behavior for Tourist filter.
 *
 * Handles showing/hiding of the cancel button and the search view container margins based on focus state.
 */
class SearchFocusListener(
    val binding: FragmentDestinationsFilterTouristBinding
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Show cancel button
            fadeIn(binding.cancelButton)

            // Adjust SearchView container margins to make room for cancel button
            (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // These margins are raw pixels, not dp. The params are mutated and then assigned
                // back, because setting layoutParams is what requests a new layout; mutating the
                // object alone would not.
                marginEnd = 192
                endToStart = binding.cancelButton.id
            }.also { binding.searchViewContainer.layoutParams = it }
        } else {
            // Hide cancel button
            fadeOut(binding.cancelButton)

            // Restore SearchView container margins to full width
            (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Anchors the container's end to the parent again; 6 is also in pixels.
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = 6
            }.also { binding.searchViewContainer.layoutParams = it }
        }
    }
}
