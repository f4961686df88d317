/*
 * Observer callback for the trip list chosen by action code: 0 casts the data to Trips and opens
 * its details, and any other code expects an Event and clears the search text when its unhandled
 * content is true.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list

import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.databinding.FragmentTripsListBinding
import com.cyvonix.inventrip.utils.Event

class TripListObserver(
    private val fragment: TripListFragment,
    private val action: Int
): (Any) -> Unit {
    override fun invoke(data: Any) {
        when (action) {
            0 -> fragment.openTripDetails(data as Trips)
            else -> if ((data as Event<*>).contentIfNotHandled == true)
                (fragment.binding as FragmentTripsListBinding).searchViewTrips.setText("")
        }
    }
}
