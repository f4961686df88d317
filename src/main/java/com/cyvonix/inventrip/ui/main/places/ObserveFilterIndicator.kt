/*
 * Shows the filter dot indicator while any place type, basic service or tourist type is selected,
 * and hides it when all three selections are empty.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

suspend fun PlacesFragment.observeFilterIndicator(binding: FragmentPlacesBinding) {
    // Collection stops when the lifecycle falls below STARTED and restarts when it returns, and
    // the call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->
            if (state.selectedTypes.isEmpty() && state.selectedBasicServices.isEmpty() && state.selectedTouristTypes.isEmpty()) {
                binding.dotIndicator.visibility = View.GONE
            } else {
                binding.dotIndicator.visibility = View.VISIBLE
            }
        }
    }
}
