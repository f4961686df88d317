/*
 * Handles clicks on the three places-filter rows. Selector 0 picks ALL, 1 picks FEATURED, and any
 * other value picks BASIC. Each branch checks the matching radio button and then sends the filter
 * to the fragment's view model.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter

import android.view.View
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterBinding

class FilterButtonClickListener(
    private val binding: FragmentDestinationsFilterBinding,
    private val filterFragment: DestinationsFilter,
    private val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                // A PlacesFilterCheckedListener on this button would also fire and select ALL, so
                // the view model may get the same filter twice.
                binding.rbAll.isChecked = true
                filterFragment.viewModel.selectPlacesFilter(PlacesFilter.ALL)
            }

            1 -> {
                binding.rbFeaturedPlaces.isChecked = true
                filterFragment.viewModel.selectPlacesFilter(PlacesFilter.FEATURED)
            }

            else -> {
                binding.rbBasicInformation.isChecked = true
                filterFragment.viewModel.selectPlacesFilter(PlacesFilter.BASIC)
            }
        }
    }
}
