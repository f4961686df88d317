/*
 * Passes each beacon collection on by kind: kind 0 goes to the search fragment, and any other kind
 * goes into a MediatorLiveData.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.lifecycle.MediatorLiveData

internal class BeaconListObserver(
    private val target: Any,
    private val kind: Int
) : (Collection<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Collection<*>) { when (kind) {
        0 -> SearchBeaconFragment.onBeaconsFound(target as SearchBeaconFragment, list)
        else -> (target as MediatorLiveData<Collection<*>>).value = list
    } }
}
