/*
 * Handles clicks for the destination cards screen using an action code fixed at construction. Code
 * 0 resets the fragment's search and reloads, and any other value navigates to the filter screen.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction

class DestinationsCardsClickListener(
    val fragment: DestinationsCardsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Clears the search text and reloads the results
            0 -> {
                fragment.viewModel.resetSearchState()
                fragment.viewModel.setSearchQuery("")
                // The refresh runs last, so it reloads after the state reset and with the empty
                // query.
                fragment.viewModel.refreshResults()
            }

            else -> fragment.findNavController()
                .navigateToAction(R.id.action_destinationsFragment_to_destinationsFilter)
        }
    }
}
