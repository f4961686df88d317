/*
 * Any click re-frames the map camera around the destinations by handing this binding back to the
 * fragment's fitMapToDestinations.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View
import com.cyvonix.inventrip.databinding.FragmentDestinationsMapBinding

class MapControlClickListener(
    private val fragment: DestinationsMapFragment,
    private val binding: FragmentDestinationsMapBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.fitMapToDestinations(binding)
    }
}
