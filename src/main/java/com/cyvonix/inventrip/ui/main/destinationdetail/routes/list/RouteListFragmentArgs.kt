/*
 * Reads the route list screen's three navigation arguments from a Bundle, failing fast on any
 * missing or null one, and gives them value equality.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of RouteListFragment.
 */
public class RouteListFragmentArgs(
  public val routesIds: String,
  public val destinationId: Int,
  public val nameImplan: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RouteListFragmentArgs {
      // The class loader is set first so the Bundle unmarshals its contents with the app's loader.
      bundle.classLoader = RouteListFragmentArgs::class.java.classLoader
      val __routesIds : String?
      if (bundle.containsKey("routesIds")) {
        __routesIds = bundle.getString("routesIds")
        // A key that is present but mapped to null is rejected the same way as a missing key.
        if (__routesIds == null) {
          throw IllegalArgumentException("Argument \"routesIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"routesIds\" is missing and does not have an android:defaultValue")
      }
      val __destinationId : Int
      // The key check is needed because getInt returns 0 for an absent key, which would otherwise
      // pass silently as destination 0.
      if (bundle.containsKey("destinationId")) {
        __destinationId = bundle.getInt("destinationId")
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      val __nameImplan : String?
      if (bundle.containsKey("nameImplan")) {
        __nameImplan = bundle.getString("nameImplan")
        if (__nameImplan == null) {
          throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
      }
      return RouteListFragmentArgs(__routesIds, __destinationId, __nameImplan)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match, so a subclass instance never compares equal.
    if (other == null || this::class != other::class) return false

    other as RouteListFragmentArgs

    if (routesIds != other.routesIds) return false
    if (destinationId != other.destinationId) return false
    if (nameImplan != other.nameImplan) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = routesIds.hashCode()
    // With equal strings, destination ids 1 and 2 give hashes that differ by 31, since the id is
    // multiplied once more before the name hash is added.
    result = 31 * result + destinationId
    result = 31 * result + nameImplan.hashCode()
    return result
  }

  public override fun toString(): String {
    return "RouteListFragmentArgs(routesIds=$routesIds, destinationId=$destinationId, nameImplan=$nameImplan)"
  }
}
