/*
 * Handles toolbar clicks on the places screen by an integer action code. One code clears and
 * dismisses the search field, another toggles the map-type picker and mirrors its visibility into
 * a view-model flag, and any other code fits the camera to the points of interest. The secondary
 * constructor fixes the code at 2, which takes the fallback branch.
 */
package com.cyvonix.inventrip.ui.main.places

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

class PlacesToolbarClickListener(
    val binding: FragmentPlacesBinding,
    val fragment: PlacesFragment,
    val action: Int
) : View.OnClickListener {
    constructor(fragment: PlacesFragment, binding: FragmentPlacesBinding) : this(
        binding,
        fragment,
        2
    )

    override fun onClick(view: View) {
        when (action) {
            // Clears the field's focus and text, then hides the soft keyboard using the field's
            // window token.
            0 -> {
                binding.searchViewPlaces.apply {
                    clearFocus()
                    text.clear()
                }
                (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    binding.searchViewPlaces.windowToken,
                    0
                )
            }

            1 -> {
                // 8 and 0 are View.GONE and View.VISIBLE. The view-model flag is set true when the
                // picker is shown and false when it is hidden, so flag and visibility stay in
                // step.
                if (binding.composableMapTypePicker.visibility == 8) {
                    binding.composableMapTypePicker.visibility = 0
                    fragment.viewModel.setStateFlag(true)
                } else {
                    binding.composableMapTypePicker.visibility = 8
                    fragment.viewModel.setStateFlag(false)
                }
            }

            else -> with(fragment) { binding.fitCameraToPois() }
        }
    }
}
