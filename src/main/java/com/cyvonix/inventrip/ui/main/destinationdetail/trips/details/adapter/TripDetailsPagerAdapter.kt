/*
 * Supplies a two-tab pager: each tab position maps to a creator built from the trip, destination,
 * tab index and nameImplan, and the pager calls getItemCount and then createFragment for each
 * position.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.factory.trips.TripDetailsFragmentFactory

/**
 * Organizes all tabs of the Trip Detail view.
 */
class TripDetailsPagerAdapter(
    destinationId: Int,
    tripId: Int,
    fragment: Fragment,
    nameImplan: String
) : FragmentStateAdapter(fragment) {

    /**
     * The keys must match pager positions 0 and 1.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to TripDetailsFragmentFactory(tripId, destinationId, 0, nameImplan),
        1 to TripDetailsFragmentFactory(tripId, destinationId, 1, nameImplan)
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * Any position without a key, such as 2, throws.
     */
    override fun createFragment(position: Int): Fragment = tabFragmentsCreators[position]?.invoke()
        ?: throw IndexOutOfBoundsException()
}
