/*
 * Handles a click on a filter screen action: selector 0 or 1 dismisses the DestinationsFilter
 * fragment, and any other value asks its view model to clear filters instead.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter

import android.view.View

class DestinationsFilterActionClickListener(
    private val filterFragment: DestinationsFilter, private val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                filterFragment.dismiss()
            }

            1 -> {
                filterFragment.dismiss()
            }

            else -> {
                // The fragment stays open here, and null is passed as the type argument.
                filterFragment.viewModel.clearFiltersByType(null)
            }
        }
    }
}
