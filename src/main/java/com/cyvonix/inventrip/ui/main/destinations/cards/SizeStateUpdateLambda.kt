/*
 * Copies a laid-out element's measured size into a Compose state holder, so composables that read
 * sizeState see the current size.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class SizeStateUpdateLambda(
    val sizeState: MutableState<IntSize>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
