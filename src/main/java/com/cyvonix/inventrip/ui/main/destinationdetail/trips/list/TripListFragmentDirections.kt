/*
 * Builds the navigation action from the trip list to trip details; callers reach it only through
 * the companion factory, since the outer constructor and the action class are both private.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

class TripListFragmentDirections private constructor() {
  private data class ActionTripListFragmentToTripDetailsFragment(
    val tripId: Int,
    val nameImplan: String,
    val destinationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tripListFragment_to_tripDetailsFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned bundle never reach the
     * next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        result.putString("nameImplan", this.nameImplan)
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  companion object {
    fun actionTripListFragmentToTripDetailsFragment(
      tripId: Int,
      nameImplan: String,
      destinationId: Int
    ): NavDirections = ActionTripListFragmentToTripDetailsFragment(tripId, nameImplan,
        destinationId)
  }
}
