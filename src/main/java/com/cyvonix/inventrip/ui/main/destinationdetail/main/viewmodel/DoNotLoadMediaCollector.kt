/*
 * Copies each Boolean from the observed flow into the view model's doNotLoadMedia state, with null
 * stored as false.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DoNotLoadMediaCollector internal constructor(private val model: DestinationDetailViewModel)
    : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        model.mutableState.update { it.copy(doNotLoadMedia = value ?: false) }
    }
}
