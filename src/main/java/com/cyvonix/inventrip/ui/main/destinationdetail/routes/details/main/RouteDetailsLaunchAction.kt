/*
 * Holds one of two deferred launches in one class, and the constructor used decides which one. The
 * first constructor stores a SnackbarHostState in payload and sets action 0, and the second stores
 * an Itinerary and sets action 1. invoke casts payload back by action, so action and payload type
 * must stay paired.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHostState
import com.cyvonix.inventrip.data.model.Itinerary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [coroutineScope]: shows a snackbar (action 0) or the itinerary (action 1).
 */
class RouteDetailsLaunchAction : () -> Unit {
    val action: Int
    val coroutineScope: CoroutineScope
    /**
     * payload is typed Any, and its real type is fixed only by the constructor that also set
     * action.
     */
    val payload: Any
    val fragment: RouteDetailsMainFragment

    constructor(
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        fragment: RouteDetailsMainFragment
    ) {
        action = 0
        this.coroutineScope = coroutineScope
        payload = snackbarHostState
        this.fragment = fragment
    }

    constructor(
        coroutineScope: CoroutineScope,
        fragment: RouteDetailsMainFragment,
        itinerary: Itinerary
    ) {
        action = 1
        this.coroutineScope = coroutineScope
        this.fragment = fragment
        payload = itinerary
    }

    override fun invoke() {
        when (action) {
            0 -> {
                val snackbarHostState = payload as SnackbarHostState
                coroutineScope.launch { fragment.showCopiedSnackbar(snackbarHostState) }
            }

            else -> {
                val itinerary = payload as Itinerary
                // requireContext() is called inside the coroutine body, so it throws if the
                // fragment is no longer attached when the body runs.
                coroutineScope.launch { openItineraryItem(fragment, itinerary, fragment.requireContext()) }
            }
        }
    }
}
