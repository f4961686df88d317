/*
 * Handles a click on a point of interest in one of two ways, fixed by the constructor that built
 * it: it passes the item to a supplied function, or it navigates from a ConnectionFragment to the
 * POI activity for that item.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.utils.navigateToDirections

class PoiClickListener : View.OnClickListener {
    private val item: MapPoi
    /**
     * Holds either the function or the fragment, and kind records which one so that onClick knows
     * how to cast it.
     */
    private val target: Any
    private val kind: Int

    constructor(poi: MapPoi, fragment: ConnectionFragment) {
        kind = 1
        item = poi
        target = fragment
    }

    constructor(listener: (item: MapPoi) -> Unit, poi: MapPoi) {
        kind = 0
        target = listener
        item = poi
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target
                    as (item: MapPoi) -> Unit)
                .invoke(item)
            1 ->
                (target
                        as ConnectionFragment)
                    .findNavController()
                    .navigateToDirections(
                        ConnectionFragmentDirections
                            .actionConnectionsFragmentToPoiActivity(
                                item.digitId.toString()
                            )
                    )
        }
    }
}
