package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.compose.runtime.MutableState

/** [mode] tells which filter the state belongs to; both are dismissed the same way. */
class FilterDismissAction(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val state: MutableState<Boolean>,
    mode: Int
) : () -> Unit {

    override fun invoke() {
        // The state is cleared before filters are applied, and the same steps run for every mode.
        state.value = false
        fragment.viewModel.refreshPoiWithFilters()
    }
}
