/*
 * Toggles the map type picker on each click, keeping the view model's picker flag in step with the
 * view's visibility.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View
import com.cyvonix.inventrip.databinding.FragmentDestinationsMapBinding

class MapTypePickerToggleListener(
    private val fragment: DestinationsMapFragment,
    private val binding: FragmentDestinationsMapBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only GONE counts as hidden, so an INVISIBLE picker is treated as shown and the click
        // hides it.
        if (binding.composableMapTypePicker.visibility == View.GONE) {
            binding.composableMapTypePicker.visibility = View.VISIBLE
            fragment.viewModel.setShowMapPickerDialog(true)
        } else {
            binding.composableMapTypePicker.visibility = View.GONE
            fragment.viewModel.setShowMapPickerDialog(false)
        }
    }
}
