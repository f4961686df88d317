/*
 * Resets one of two selection states to an empty set and then runs the matching callback. The
 * clearInterests flag is fixed at construction and decides which pair every call uses.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.MutableState
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType

// Clears either the selected interests or the selected places to visit.
class ClearSelectionsAction(
    private val clearInterests: Boolean,
    private val selectedInterests: MutableState<Set<TouristType>>,
    private val onInterestsCleared: () -> Unit,
    private val selectedPlaceToVisit: MutableState<Set<Icon>>,
    private val onPlacesCleared: () -> Unit
) : () -> Unit {

    override fun invoke(): Unit {
        if (clearInterests) {
            selectedInterests.value = emptySet()
            // Runs only after the state has been emptied, so a callback that reads the state finds
            // no selected interests.
            onInterestsCleared()
        } else {
            selectedPlaceToVisit.value = emptySet()
            onPlacesCleared()
        }
    }

}
