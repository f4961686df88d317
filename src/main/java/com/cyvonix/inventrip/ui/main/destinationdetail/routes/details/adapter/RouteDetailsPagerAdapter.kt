/*
 * Supplies a ViewPager2 with pages through a FragmentStateAdapter bound to the given host
 * fragment's lifecycle. A single map from tab position to fragment constructor sets both the page
 * count and which fragment each position creates, so adding a tab means adding one map entry.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map.RouteDetailsMapFragment

class RouteDetailsPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    // Tab position -> factory for that tab's fragment
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf<Int, () -> Fragment>(
        0 to ::RouteDetailsMainFragment,
        1 to ::RouteDetailsMapFragment
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call constructs a new fragment instance; a position with no entry, such as 2,
        // throws IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
