/*
 * Gives each tab its label and icon for a TabLayoutMediator: position 0 shows the details title
 * with the cards icon, position 1 the map title with the maps icon.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonix.inventrip.R

class TabConfigStrategy(
    private val fragment: TripDetailsFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> fragment.getString(R.string.title_activity_details)
                1 -> fragment.getString(R.string.map)
                else -> null
            }
        )
        tab.setIcon(
            when (position) {
                // requireContext throws if the fragment is not attached, so tabs must be
                // configured while it is attached.
                0 -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_cards)
                1 -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_maps)
                else -> null
            }
        )
    }
}
