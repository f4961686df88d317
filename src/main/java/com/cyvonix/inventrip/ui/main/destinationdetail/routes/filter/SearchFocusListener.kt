/*
 * Reacts to focus changes on a search field by showing or hiding a cancel button and resizing the
 * search container to match. On focus gain the button fades in, and the container's end is
 * anchored to the button's start with a 192 margin. On focus loss the button fades out, and the
 * container is re-anchored to the parent's end with a 6 margin. Both branches of the mode switch
 * run identical steps, so mode currently makes no difference.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.utils.fadeIn
import com.cyvonix.inventrip.utils.fadeOut

class SearchFocusListener (
    private val binding: FragmentDestinationsFilterTouristBinding,
    private val mode: Int
        ): View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        when (mode) {
            0 -> {
                // Gaining and losing focus must leave opposite constraint sets, because each
                // branch only overwrites the fields it names.
                if (hasFocus) {
                    with(binding.cancelButton) {
                        fadeIn(this)
                    }

                    // Agregar dinámicamente la restricción si es necesario
                    binding.searchViewContainer.layoutParams =
                        (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {

                            // Layout-param margins are in pixels, so 192 is a raw pixel value that
                            // does not scale with screen density.
                            marginEnd = 192 // Tamaño deseado
                            endToStart = binding.cancelButton.id

                        }
                } else {
                    with(binding.cancelButton) {
                        fadeOut(this)
                    }
                    // The params are edited and then assigned back, because the assignment
                    // triggers a new layout; editing the existing object alone would not.
                    binding.searchViewContainer.layoutParams =
                        (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Clearing endToStart releases the container from the cancel button,
                            // which is fading out, before the container is pinned to the parent's
                            // end.
                            endToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            // Also in pixels. This replaces the 192 set on focus gain, so the
                            // container widens again.
                            marginEnd = 6
                        }
                }
            }
            else -> {
                // Runs the same steps as mode 0.
                if (hasFocus) {
                    with(binding.cancelButton) {
                        fadeIn(this)
                    }

                    // Agregar dinámicamente la restricción si es necesario
                    binding.searchViewContainer.layoutParams =
                        (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {

                            marginEnd = 192 // Tamaño deseado
                            endToStart = binding.cancelButton.id

                        }
                } else {
                    with(binding.cancelButton) {
                        fadeOut(this)
                    }
                    binding.searchViewContainer.layoutParams =
                        (binding.searchViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            endToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            marginEnd = 6
                        }
                }
            }
        }
    }
}
