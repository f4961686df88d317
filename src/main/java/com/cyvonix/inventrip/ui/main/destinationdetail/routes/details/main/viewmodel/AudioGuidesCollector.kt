/*
 * Turns a list of audio types into the localized audio guides shown in the route state, or clears
 * the guides when the types fail to load. AudioGuidesFetcher builds it with an audio result that
 * has already succeeded, so each emission pairs that fixed audio list with the latest audio types.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.utils.localizeAudios
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AudioGuidesCollector(
    private val result: Domain.Success<List<Audio>>,
    private val viewModel: RouteDetailsViewModel,
) : FlowCollector<Domain<List<AudioType>>> {

    override suspend fun emit(value: Domain<List<AudioType>>) {
        when (value) {
            is Domain.Success -> {
                // The language and audio ids are read from the state before the update. A change
                // to them made during this call is only picked up on a later emission.
                val audioGuides = localizeAudios(
                    viewModel._stateFlow.value.selectedLanguage,
                    result.data,
                    value.data,
                    viewModel._stateFlow.value.audioIds,
                )
                viewModel._stateFlow.update {
                    it.copy(
                        audioGuides = audioGuides
                    )
                }
            }
            is Domain.Error -> {
                viewModel._stateFlow.update {
                    it.copy(
                        audioGuides = null,
                    )
                }
            }
        }
    }
}
