/*
 * Defines the navigation step from the route list to route details, packing the route id,
 * nameImplan and destination id into the arguments Bundle.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

/**
 * The private constructor makes this outer class only a namespace for the action class.
 */
public class RouteListFragmentDirections private constructor() {
  public class ActionRouteListFragmentToRouteDetailsFragment(
    public val routeId: Int,
    public val nameImplan: String,
    public val destinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_routeListFragment_to_routeDetailsFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so callers never share or alter an earlier one.
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putString("nameImplan", this.nameImplan)
        result.putInt("destinationId", this.destinationId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionRouteListFragmentToRouteDetailsFragment

      if (routeId != other.routeId) return false
      if (nameImplan != other.nameImplan) return false
      if (destinationId != other.destinationId) return false

      return true
    }

    /**
     * Uses the same 31-based mixing as the args class, starting from routeId.
     */
    public override fun hashCode(): Int {
      var result = routeId
      result = 31 * result + nameImplan.hashCode()
      result = 31 * result + destinationId
      return result
    }

    public override fun toString(): String {
      return "ActionRouteListFragmentToRouteDetailsFragment(routeId=$routeId, nameImplan=$nameImplan, destinationId=$destinationId)"
    }
  }
}
