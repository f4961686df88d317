/*
 * Turns a click callback carrying ids, a name and a destination id into view-model work, picking
 * the path by kind. The trips path checks its input, loads the trips, and then either emits a
 * navigation event or a toast. Any other kind hands everything to onAutoRoutesClicked. Both paths
 * run in the view model's coroutine scope, so the work is cancelled along with the view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.R
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed directly wherever a (List<Int>,
 * String, Int) -> Unit callback is expected.
 */
class AutoItemsClickHandler(
    private val viewModel: DestinationDetailViewModel,
    private val kind: Int
) : (List<Int>, String, Int) -> Unit {

    // kind 0 handles trips, any other value handles routes
    override fun invoke(ids: List<Int>, name: String, destinationId: Int) {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    // If the id list or the name is empty, loading is skipped and the generic
                    // error toast is shown instead.
                    if (ids.isNotEmpty() && name.isNotEmpty()) {
                        // The Boolean that loadTrips returns decides between navigating and
                        // showing the not-connected toast.
                        val isConnected = viewModel.loadTrips(ids)
                        if (isConnected) {
                            // The ids travel as one comma-joined string, so [3, 7] becomes "3,7".
                            viewModel.mutableNavigationEvent.emit(
                                NavigationEvent.NavigateToTripList(
                                    ids.joinToString(","),
                                    name,
                                    destinationId
                                )
                            )
                        } else {
                            viewModel.mutableToastEvent.emit(
                                R.string.feedback_title_not_connected_to_internet
                            )
                        }
                    } else {
                        viewModel.mutableToastEvent.emit(
                            R.string.generic_error_message
                        )
                    }
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.onAutoRoutesClicked(ids, name, destinationId)
                }
            }
        }
    }
}
