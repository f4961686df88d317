/*
 * Supplies a two-page ViewPager2 adapter in which position 0 builds a cards fragment and position
 * 1 a map fragment, each newly created by its lambda when the pager asks for that page.
 */
package com.cyvonix.inventrip.ui.main.destinations.adapter

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.destinations.cards.DestinationsCardsFragment
import com.cyvonix.inventrip.ui.main.destinations.maps.DestinationsMapFragment

class DestinationsPagerAdapter(
    fragment: Fragment,
) :
    FragmentStateAdapter(fragment) {

    /**
     * Keys must run from 0 to size - 1 without gaps, because getItemCount returns the map size and
     * createFragment looks up by position.
     */
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment<out ViewBinding>> = mapOf(
        0 to { DestinationsCardsFragment() },
        1 to { DestinationsMapFragment() }
    )

    /**
     * A position with no creator, such as 2, throws IndexOutOfBoundsException instead of returning
     * null.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()

    override fun getItemCount(): Int = tabFragmentsCreators.size
}
