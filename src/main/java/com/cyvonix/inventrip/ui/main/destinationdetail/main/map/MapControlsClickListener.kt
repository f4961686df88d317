/*
 * Click handler for the map screen's controls, with its behaviour chosen by the action code given
 * at construction. Code 0 clears and unfocuses the search box and hides the keyboard, 1 toggles
 * the map type picker, and any other code fits the camera to the POIs.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

class MapControlsClickListener(
    val binding: FragmentPlacesBinding,
    val fragment: DestinationDetailsInnerMapFragment,
    val action: Int,
) : View.OnClickListener {
    /**
     * Constructor for the camera-fitting case: it takes fragment first, swaps the order for the
     * primary constructor and fixes action to 2.
     */
    constructor(
        fragment: DestinationDetailsInnerMapFragment,
        binding: FragmentPlacesBinding,
    ) : this(binding, fragment, 2)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                binding.searchViewPlaces.clearFocus()
                binding.searchViewPlaces.text.clear()
                val imm =
                    fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchViewPlaces.windowToken, 0)
            }
            1 -> {
                // The picker view's visibility and the state flag are always flipped together, so
                // the view and the view model report the same picker state.
                if (binding.composableMapTypePicker.visibility == View.GONE) {
                    binding.composableMapTypePicker.visibility = View.VISIBLE
                    fragment.viewModel.state.value.showMapPickerDialog.value = true
                } else {
                    binding.composableMapTypePicker.visibility = View.GONE
                    fragment.viewModel.state.value.showMapPickerDialog.value = false
                }
            }
            else -> DestinationDetailsInnerMapFragment.fitCameraToPois(binding, fragment)
        }
    }
}
