/*
 * Handles the result of loading the route's audio list. On success it loads audio types from the
 * database and sends both to AudioGuidesCollector. On error it clears the guides and stores the
 * error message.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AudioGuidesFetcher(
    private val viewModel: RouteDetailsViewModel,
) : FlowCollector<Domain<List<Audio>>> {
    override suspend fun emit(value: Domain<List<Audio>>) {
        when (value) {
            is Domain.Success -> {
                // A failing repository call leaves the state untouched.
                runCatching {
                    viewModel.audioRepository.getAudioTypesFromDb()
                }.onSuccess {
                    // collect suspends this emit until the audio-type flow completes, so the
                    // fetcher waits on the collector for as long as that flow keeps emitting.
                    it.collect(AudioGuidesCollector(value, viewModel))
                }
            }
            is Domain.Error -> {
                viewModel._stateFlow.update {
                    it.copy(
                        audioGuides = null,
                        audioGuideError = value.exceptionMessage,
                    )
                }
            }
        }
    }


}
