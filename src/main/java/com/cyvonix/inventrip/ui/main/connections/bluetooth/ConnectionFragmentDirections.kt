/*
 * Describes navigation from the connection screen to the POI activity. The factory function wraps
 * a poiId string in an action that pairs a fixed action id with a Bundle carrying that id.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

class ConnectionFragmentDirections private constructor() {
    data class ActionConnectionsFragmentToPoiActivity(
        val poiId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_connectionsFragment_to_poiActivity

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so callers never share or mutate one
                // instance.
                val result = Bundle()
                result.putString("poiId", this.poiId)
                return result
            }
    }

    companion object {
        fun actionConnectionsFragmentToPoiActivity(poiId: String): NavDirections =
            ActionConnectionsFragmentToPoiActivity(poiId)
    }
}
