/*
 * Builds the navigation directions available from the destinations screen. One action carries a
 * destination id and name to the details activity, and the other enters the places graph with no
 * arguments. The private constructor leaves the companion factories as the only entry points.
 */
package com.cyvonix.inventrip.ui.main.destinations

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

class DestinationsFragmentDirections private constructor() {
    data class ActionDestinationsFragmentToDestinationDetailsActivity(
        public val destinationId: Int,
        public val destinationName: String
    ) : NavDirections {
        override public val actionId: Int = R.id.action_destinationsFragment_to_destinationDetailsActivity

        /**
         * A new Bundle is built on each read. It uses the keys destinationId and destinationName,
         * which the receiving screen must read back.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("destinationId", this.destinationId)
                result.putString("destinationName", this.destinationName)
                return result
            }
    }

    public companion object {
        public fun toDestinationDetailsActivity(destinationId: Int, destinationName: String):
                NavDirections = ActionDestinationsFragmentToDestinationDetailsActivity(destinationId,
                destinationName)

        public fun actionDestinationsFragmentToPlacesNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_destinationsFragment_to_placesNavGraph)
    }
}
