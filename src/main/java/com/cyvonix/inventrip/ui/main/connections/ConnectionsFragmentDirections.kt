/*
 * Builds the navigation requests that leave the connections screen. Each companion factory wraps
 * its arguments in a data class implementing NavDirections, which pairs a fixed generated action
 * id with a Bundle rebuilt from the stored values every time arguments is read. The classes hold
 * no shared state, so the factories can be called in any order and one instance can be reused for
 * repeated navigation.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

/**
 * The private constructor leaves the companion factories as the only entry point; the outer class
 * itself is never instantiated.
 */
public class ConnectionsFragmentDirections private constructor() {
  public companion object {
    public fun actionConnectionsFragmentToPlacesNavGraph(destinationId: Int): NavDirections =
        ActionConnectionsFragmentToPlacesNavGraph(destinationId)

    public fun actionConnectionsFragmentToPoiActivity(poiId: String): NavDirections =
        ActionConnectionsFragmentToPoiActivity(poiId)

    public fun actionConnectionsFragmentToRouteDetailsFragment(routeId: Int, nameImplan: String, destinationId: Int): NavDirections =
        ActionConnectionsFragmentToRouteDetailsFragment(routeId, nameImplan, destinationId)

    public fun actionConnectionsFragmentToTripDetailsFragment(tripId: Int, nameImplan: String, destinationId: Int): NavDirections =
        ActionConnectionsFragmentToTripDetailsFragment(tripId, nameImplan, destinationId)

    /**
     * The function name also contains the Cyrillic letter, so callers must spell it exactly the
     * same way to resolve it.
     */
    public fun actionConnectionsFragmentToСonnectionFragment(beaconMinor: Int): NavDirections =
        ActionConnectionsFragmentToСonnectionFragment(beaconMinor)
  }

  public data class ActionConnectionsFragmentToPlacesNavGraph(
    public val destinationId: Int,
  ) : NavDirections {
    /**
     * Declared in the class body, actionId is not part of the data class equals, hashCode or copy,
     * so two instances with the same destinationId compare equal.
     */
    public override val actionId: Int = R.id.action_connectionsFragment_to_placesNavGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key uses an underscore, while the route and trip actions store their destination
        // under "destinationId".
        result.putInt("destination_id", this.destinationId)
        return result
      }
  }

  public data class ActionConnectionsFragmentToPoiActivity(
    public val poiId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_connectionsFragment_to_poiActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("poiId", this.poiId)
        return result
      }
  }

  public data class ActionConnectionsFragmentToRouteDetailsFragment(
    public val routeId: Int,
    public val nameImplan: String,
    public val destinationId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_connectionsFragment_to_routeDetailsFragment

    public override val arguments: Bundle
      get() {
        // For routeId 5, nameImplan "A" and destinationId 3, the Bundle holds routeId=5,
        // nameImplan="A" and destinationId=3 as separate int and string entries.
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putString("nameImplan", this.nameImplan)
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  public data class ActionConnectionsFragmentToTripDetailsFragment(
    public val tripId: Int,
    public val nameImplan: String,
    public val destinationId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_connectionsFragment_to_tripDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tripId", this.tripId)
        result.putString("nameImplan", this.nameImplan)
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  // The "С" before "onnection" in this class name and in the action id is the Cyrillic letter.
  public data class ActionConnectionsFragmentToСonnectionFragment(
    public val beaconMinor: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_connectionsFragment_to_сonnectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("beaconMinor", this.beaconMinor)
        return result
      }
  }
}
