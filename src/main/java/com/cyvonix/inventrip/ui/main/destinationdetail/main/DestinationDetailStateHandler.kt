/*
 * A single callback class with two behaviours, chosen by which constructor built it. The untyped
 * fields first and second hold different objects in each mode and are cast back inside invoke.
 * Mode 0 navigates to the inner map filtered to the tourist type it receives. Mode 1 toggles audio
 * playback when given true, and otherwise launches a coroutine that shows an audio-unavailable
 * message.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.Navigation
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.databinding.FragmentDestinationDetailBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.utils.navigateToDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DestinationDetailStateHandler : Function1<Any, Unit> {

    // 0: opens the inner map for a tourist type, 1: handles a boolean result
    private val kind: Int
    /**
     * Holds the binding in mode 0 and the coroutine scope in mode 1; the cast in invoke must match
     * the mode or it throws.
     */
    private val first: Any
    private val fragment: DestinationDetailFragment
    /**
     * Holds the view state in mode 0 and the snackbar host state in mode 1.
     */
    private val second: Any

    constructor(binding: FragmentDestinationDetailBinding, fragment: DestinationDetailFragment, state: DestinationDetailViewState) {
        this.kind = 0
        this.first = binding
        this.fragment = fragment
        this.second = state
    }
    constructor(fragment: DestinationDetailFragment, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        this.kind = 1
        this.fragment = fragment
        this.first = coroutineScope
        this.second = snackbarHostState
    }
    override fun invoke(value: Any) {
        when (this.kind) {
            0 -> {
                // Wraps the one tourist type in a one-element array, unlike the map click
                // listener, which passes an empty array.
                Navigation.findNavController((this.first as FragmentDestinationDetailBinding).view).navigateToDirections(DestinationDetailFragmentDirections.ActionDestinationDetailFragmentToDestinationDetailsInnerMapFragment(
                    this.fragment.args.destinationId, (second as DestinationDetailViewState).nameImplan ?: "", arrayOf((value as TouristType).touristType)))
            }
            else -> if (value as Boolean) {
                // Only a value of true toggles playback; any other mode-1 value must still be a
                // Boolean or the cast throws.
                this.fragment.viewModel.togglePlayback()
            } else {
                (first as CoroutineScope).launch { fragment.showAudioNotAvailable(second as SnackbarHostState) }
            }
        }
    }
}
