/*
 * Shows the places screen's dot indicator while any type, basic-service or tourist-type filter is
 * selected, and hides it otherwise.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

class FilterIndicatorBinder(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val binding: FragmentPlacesBinding
) {

    suspend operator fun invoke() {
        // repeatOnLifecycle suspends until the fragment is destroyed, starting collection each
        // time the fragment reaches STARTED and cancelling it when it drops below STARTED, so the
        // calling coroutine stays occupied.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.state.collect { state ->
                if (state.selectedTypes.isNotEmpty() || state.selectedBasicServices.isNotEmpty() || state.selectedTouristTypes.isNotEmpty()) {
                    binding.dotIndicator.visibility = View.VISIBLE
                } else {
                    binding.dotIndicator.visibility = View.GONE
                }
            }
        }
    }
}
