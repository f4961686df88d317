/*
 * Turns a compound button's checked change into a places filter choice. Selector 0 means ALL, 1
 * means FEATURED, and any other value means BASIC, which goes to the fragment's view model.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter

import android.widget.CompoundButton
import com.cyvonix.inventrip.data.model.PlacesFilter

class PlacesFilterCheckedListener(
    private val filterFragment: DestinationsFilter,
    private val selector: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (selector) {
            0 -> {
                // An uncheck passes nothing; only the button turning on selects its filter.
                if (isChecked) filterFragment.viewModel.selectPlacesFilter(PlacesFilter.ALL)
            }

            1 -> {
                if (isChecked) filterFragment.viewModel.selectPlacesFilter(PlacesFilter.FEATURED)
            }

            else -> {
                if (isChecked) filterFragment.viewModel.selectPlacesFilter(PlacesFilter.BASIC)
            }
        }
    }
}
