/*
 * Turns each audio-list result into POI screen state by writing straight into PoiViewModel's
 * shared _stateFlow. A successful list is paired with audio types read from the local store and
 * localized for the state's selected language and the stored POI's audio references. An error from
 * either source clears audioGuides and ends the loading flag, and only an audio-list error also
 * records a message.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.utils.localizeAudios
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Built per getAudioGuides run, so each audio request gets its own collector bound to that view
 * model.
 */
internal class AudioGuidesCollector(
    private val viewModel: PoiViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Domain<List<Audio>>> {
    /**
     * Collecting the types flow inside emit suspends this call, so the next audio list is handled
     * only after the types flow completes.
     */
    override suspend fun emit(domain: Domain<List<Audio>>) {
        when (domain) {
            is Domain.Success -> {
                val audios = domain.data
                // Only a failure to obtain the types flow is swallowed; collecting it is not guarded
                runCatching { viewModel.audioRepository.getAudioTypesFromDb() }
                    .onSuccess { flow ->
                        flow.collect { types ->
                            when (types) {
                                is Domain.Success -> {
                                    // State is read again on every types emission, so a language
                                    // or POI change made meanwhile is picked up by the next
                                    // localization.
                                    val current = viewModel._stateFlow.value
                                    val localized = localizeAudios(current.selectedLanguage, audios, types.data, current.poi?.audios)
                                    viewModel._stateFlow.update { it.copy(audioGuides = localized, isLoadingAudios = false) }
                                }

                                is Domain.Error -> {
                                    // A types error drops any guides shown earlier rather than
                                    // keeping stale ones.
                                    viewModel._stateFlow.update { it.copy(audioGuides = null, isLoadingAudios = false) }
                                }
                            }
                        }
                    }
            }

            is Domain.Error -> {
                viewModel._stateFlow.update {
                    // Only this branch fills audioGuideError; the types-error branch leaves it as
                    // it was.
                    it.copy(audioGuides = null, isLoadingAudios = false, audioGuideError = domain.exceptionMessage)
                }
            }
        }


    }

}
