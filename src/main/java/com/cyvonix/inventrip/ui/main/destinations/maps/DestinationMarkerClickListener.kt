/*
 * Turns a tap on a destination marker into navigation, reading the id, name and medal flag from
 * tags the map fragment must set on the marker view. Medal markers use typed directions, while the
 * rest navigate by raw action id with a bundle.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragmentDirections
import com.cyvonix.inventrip.utils.navigateToAction
import com.cyvonix.inventrip.utils.navigateToDirections

class DestinationMarkerClickListener(private val fragment: DestinationsMapFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val destinationId = v.getTag(R.string.destinationId) as? Int
        val destinationName = v.getTag(R.string.destinationName) as? String
        val hasMedal = v.getTag(R.string.hasMedal) as? Boolean
        // A missing or mistyped id or name tag makes the tap do nothing. A missing medal tag
        // counts as no medal.
        if (destinationId != null && destinationName != null) {
            // Destinations with a medal open their own screen, the rest open the places graph
            if (hasMedal == true) {
                fragment.findNavController().navigateToDirections(
                    DestinationsFragmentDirections.toDestinationDetailsActivity(
                        destinationId,
                        destinationName
                    )
                )
            } else {
                // Only the action id is used here, so the bundle key must match the argument the
                // places graph reads.
                val directions = DestinationsFragmentDirections.actionDestinationsFragmentToPlacesNavGraph()
                fragment.findNavController().navigateToAction(
                    directions.actionId,
                    bundleOf("destination_id" to destinationId)
                )
            }
        }
    }
}
