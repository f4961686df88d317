/*
 * Sets the distance toggle in the map state, copying the current state so all other fields stay
 * unchanged.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

class DistanceToggleUpdate(private val model: DestinationInnerMapViewModel,private val value:Boolean){
    suspend fun run(){
        model.mutableStateFlow.update {
            it.copy(
                distanceEnabled = value
            )
        }
    }
}
