/*
 * Collects the view model's info state flow into a ConnectionsFlowCollector; run suspends until
 * that flow completes or its coroutine is cancelled.
 */
package com.cyvonix.inventrip.ui.main.connections

import kotlinx.coroutines.flow.Flow

internal class SetUpObserversFlow(
    private val fragment: ConnectionsFragment
) {

    suspend fun run() {
        val infoState: Flow<ConnectionsFragment.Companion.InfoState?> =
            fragment.viewModel.infoState()

        infoState.collect(
            ConnectionsFlowCollector(
                fragment = fragment
            )
        )
    }

}
