/*
 * When invoked, launches one of two suspend actions in the given scope: the copied-to-clipboard
 * snackbar, or opening a point of interest for an itinerary. Each public constructor sets type and
 * value together, so the casts in invoke match what was stored.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.data.model.Itinerary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Private, so type and value can only be paired through the two public constructors.
 */
class CoroutineActionHandler private constructor(
    private val type: Int,
    private val coroutineScope: CoroutineScope,
    private val fragment: TripDetailsMainFragment,
    private val value: Any
) : () -> Unit {
    constructor(
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        fragment: TripDetailsMainFragment
    ) : this(0, coroutineScope, fragment, snackbarHostState)

    constructor(
        coroutineScope: CoroutineScope,
        fragment: TripDetailsMainFragment,
        itinerary: Itinerary
    ) : this(1, coroutineScope, fragment, itinerary)

    // type 0 holds a SnackbarHostState in value, type 1 an Itinerary.
    override fun invoke() {
        // Only 0 and 1 can ever be set, so the else branch serves type 1.
        when(type) {
            0 -> {
                val snackbarHostState = value as SnackbarHostState
                coroutineScope.launch {
                    copiedToClipboardSnackbar(
                        snackbarHostState,
                        fragment
                    )
                }
            }
            else -> {
                val itinerary = value as Itinerary
                coroutineScope.launch {
                    openPoiAction(
                        fragment,
                        itinerary
                    )
                }
            }
        }
    }
}
