/*
 * Reshapes the search bar when its field gains or loses focus. With focus, the cancel button fades
 * in, the search container's end is constrained to that button with an 8-pixel margin, and the
 * filter container is hidden. Without focus, the steps are reversed: the end is anchored to the
 * filter container with a 24-pixel margin.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import com.cyvonix.inventrip.utils.fadeIn
import com.cyvonix.inventrip.utils.fadeOut

class SearchFocusChangeListener(
    val binding: FragmentPlacesBinding,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            fadeIn(binding.cancelButton)
            val searchViewContainer = binding.searchViewContainer
            val layoutParams = searchViewContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToStart = binding.cancelButton.id
            layoutParams.marginEnd = 8
            // Assigning layoutParams back is what makes the view apply the changed constraint and
            // margin.
            searchViewContainer.layoutParams = layoutParams
            binding.searchViewFilterContainer.visibility = View.GONE
        } else {
            fadeOut(binding.cancelButton)
            val searchViewContainer = binding.searchViewContainer
            val layoutParams = searchViewContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToStart = binding.searchViewFilterContainer.id
            layoutParams.marginEnd = 24
            searchViewContainer.layoutParams = layoutParams
            binding.searchViewFilterContainer.visibility = View.VISIBLE
        }
    }
}
