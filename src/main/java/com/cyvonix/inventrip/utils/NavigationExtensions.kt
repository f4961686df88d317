package com.cyvonix.inventrip.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates to a destination only if an action with the provided actionId
 * exists on the current destination or, failing that, on the navigation graph.
 */
fun NavController.navigateToAction(@IdRes actionId: Int, args: Bundle? = null) {
    // Check if current destination tiene la acción con actionId
    val currentDestination = currentDestination
    // A null current destination leaves only the graph lookup.
    val actionFromCurrent = currentDestination?.getAction(actionId)
    
    // Verificar también desde el grafo de navegación como respaldo
    val action = actionFromCurrent ?: graph.getAction(actionId)
    
    // When neither the destination nor the graph holds the action, the call does nothing.
    // Otherwise navigate would throw IllegalArgumentException for an id it cannot resolve.
    if (action != null) {
        navigate(actionId, args, null)
    }
}

/**
 * Navigates to a destination only if an action with the actionId of the
 * NavDirections object exists on the current destination or, failing that,
 * on the navigation graph.
 */
fun NavController.navigateToDirections(directions: NavDirections) {
    // Check if current destination tiene la acción con actionId del directions
    val currentDestination = currentDestination
    // This is the same check as navigateToAction, keyed on directions.actionId, and it passes the
    // directions' arguments through.
    val actionFromCurrent = currentDestination?.getAction(directions.actionId)
    
    // Verificar también desde el grafo de navegación como respaldo
    val action = actionFromCurrent ?: graph.getAction(directions.actionId)
    
    if (action != null) {
        navigate(directions.actionId, directions.arguments, null)
    }
}
