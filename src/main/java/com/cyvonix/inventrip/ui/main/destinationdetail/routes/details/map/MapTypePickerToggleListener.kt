/*
 * Toggles the map type picker view between hidden and shown on each click, and passes the new
 * state to the fragment's view model so the view and the flag stay in step.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.View
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding

class MapTypePickerToggleListener(
    val binding: FragmentTripDetailsMapBinding,
    val fragment: RouteDetailsMapFragment
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only GONE counts as hidden here; a picker that is INVISIBLE takes the else branch and
        // becomes GONE.
        if (binding.composableMapTypePicker.visibility == View.GONE) {
            binding.composableMapTypePicker.visibility = View.VISIBLE
            fragment.viewModel.setShowMapPickerDialog(true)
        } else {
            binding.composableMapTypePicker.visibility = View.GONE
            fragment.viewModel.setShowMapPickerDialog(false)
        }
    }


}
