/*
 * Reshapes the search bar when it gains or loses focus. On focus it fades in the cancel button,
 * pins the search container's end to that button with margin 8 and hides the filter container. On
 * blur it reverses this, pinning the container to the filter container with margin 24.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import com.cyvonix.inventrip.utils.fadeIn
import com.cyvonix.inventrip.utils.fadeOut

class SearchFocusListener(
    val binding: FragmentPlacesBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            fadeIn(binding.cancelButton)
            (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = binding.cancelButton.id
                // Margins set through layout params are raw pixels, not dp.
                setMarginEnd(8)
                // The params are assigned back so the view requests a new layout with the changed
                // constraint.
                binding.searchViewContainer.layoutParams = this
            }
            binding.searchViewFilterContainer.visibility = View.GONE
        } else {
            fadeOut(binding.cancelButton)
            (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = binding.searchViewFilterContainer.id
                setMarginEnd(24)
                binding.searchViewContainer.layoutParams = this
            }
            binding.searchViewFilterContainer.visibility = View.VISIBLE
        }
    }
}
