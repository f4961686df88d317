/*
 * Defines the navigation actions that lead from the destination detail screen to the trip list,
 * event list, route list and inner map screens. Each nested class pairs one action id with the
 * arguments it packs into a Bundle under fixed string keys, which the receiving screen must read
 * back under the same names. equals and hashCode compare argument values, so two instances built
 * from equal values are equal and hash alike. The outer class has a private constructor and an
 * empty companion, so it is never instantiated and only groups these classes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

public class DestinationDetailFragmentDirections private constructor() {
  public class ActionDestinationDetailFragmentToTripListFragment(
    public val tripsIds: String,
    public val destinationId: Int,
    public val nameImplan: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_destinationDetailFragment_to_tripListFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads or this object.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Key strings must match the argument names the target screen expects; a renamed key would
        // leave that argument unset there.
        result.putString("tripsIds", this.tripsIds)
        result.putInt("destinationId", this.destinationId)
        result.putString("nameImplan", this.nameImplan)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDestinationDetailFragmentToTripListFragment) return false
      if (this.tripsIds != other.tripsIds) return false
      if (this.destinationId != other.destinationId) return false
      if (this.nameImplan != other.nameImplan) return false
      return true
    }

    /**
     * Standard 31-multiplier combination: with tripsIds hash h, destinationId 5 and name hash n,
     * the result is 31*(31*h+5)+n, and overflow simply wraps around as Int.
     */
    override public fun hashCode(): Int {
      var result = tripsIds.hashCode()
      result = 31 * result + destinationId
      result = 31 * result + nameImplan.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionDestinationDetailFragmentToTripListFragment(tripsIds=$tripsIds, destinationId=$destinationId, nameImplan=$nameImplan)"
  }

  public class ActionDestinationDetailFragmentToEventListFragment(
    public val touristDestination: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_destinationDetailFragment_to_eventListFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // touristDestination is the only argument, so equality and hashCode below rest on that one
        // string.
        result.putString("touristDestination", this.touristDestination)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDestinationDetailFragmentToEventListFragment) return false
      if (this.touristDestination != other.touristDestination) return false
      return true
    }

    /**
     * Matches equals, which compares only touristDestination.
     */
    override public fun hashCode(): Int = touristDestination.hashCode()

    override public fun toString(): String =
        "ActionDestinationDetailFragmentToEventListFragment(touristDestination=$touristDestination)"
  }

  public class ActionDestinationDetailFragmentToRouteListFragment(
    public val routesIds: String,
    public val destinationId: Int,
    public val nameImplan: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_destinationDetailFragment_to_routeListFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Same keys and layout as the trip list action, except routesIds replaces tripsIds.
        result.putString("routesIds", this.routesIds)
        result.putInt("destinationId", this.destinationId)
        result.putString("nameImplan", this.nameImplan)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDestinationDetailFragmentToRouteListFragment) return false
      if (this.routesIds != other.routesIds) return false
      if (this.destinationId != other.destinationId) return false
      if (this.nameImplan != other.nameImplan) return false
      return true
    }

    override public fun hashCode(): Int {
      var result = routesIds.hashCode()
      result = 31 * result + destinationId
      result = 31 * result + nameImplan.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionDestinationDetailFragmentToRouteListFragment(routesIds=$routesIds, destinationId=$destinationId, nameImplan=$nameImplan)"
  }

  public class ActionDestinationDetailFragmentToDestinationDetailsInnerMapFragment(
    public val destinationId: Int,
    public val nameImplan: String,
    public val touristType: Array<String>,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_destinationDetailFragment_to_destinationDetailsInnerMapFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle entries are looked up by key, so the order of these puts has no effect.
        result.putStringArray("touristType", this.touristType)
        result.putInt("destinationId", this.destinationId)
        result.putString("nameImplan", this.nameImplan)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDestinationDetailFragmentToDestinationDetailsInnerMapFragment)
          return false
      // Arrays use identity for ==, so contentEquals is needed to treat two arrays holding the
      // same strings in the same order as equal.
      if (!this.touristType.contentEquals(other.touristType)) return false
      if (this.destinationId != other.destinationId) return false
      if (this.nameImplan != other.nameImplan) return false
      return true
    }

    override public fun hashCode(): Int {
      // contentHashCode keeps the hash in line with the content-based equals; the array's plain
      // hashCode would differ for equal contents.
      var result = touristType.contentHashCode()
      result = 31 * result + destinationId
      result = 31 * result + nameImplan.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionDestinationDetailFragmentToDestinationDetailsInnerMapFragment(touristType=${touristType.contentToString()}, destinationId=$destinationId, nameImplan=$nameImplan)"
  }

  /**
   * Empty companion object: no factory methods are defined here, and callers construct the nested
   * classes directly.
   */
  public companion object
}
