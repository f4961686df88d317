/*
 * Loads a POI's detail in stages from one POI result and writes each stage into the view model's
 * shared state. On success it stores the POI, then collects the icon flow for the POI's types.
 * Each icon success writes the tags, collects the country flow to resolve a localized country
 * name, and then starts the audio-guide load. Each stage runs inside the previous stage's collect,
 * so a stage starts only after the stage before it emits success. Errors are only logged, and they
 * stop the later stages for that emission.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import timber.log.Timber

// Stores the received POI, then loads its types, its country name and its audio guides
class PoiDetailCollector(
    private val model: PoiViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Domain<Poi>> {

    override suspend fun emit(value: Domain<Poi>) {
        when (value) {
            is Domain.Success -> {
                // The POI goes into state first because getAudioGuides reads poi.audios from the
                // current state value.
                model._state.update {
                    it.copy(
                        poi = value.data,
                    )
                }
                val poi = value.data
                runCatching {
                    // A null types list becomes an empty list rather than skipping the call.
                    // runCatching covers only the getIcons call itself, not exceptions thrown
                    // while collecting in onSuccess.
                    model.poisRepository.getIcons(
                        value.data.types ?: emptyList()
                    )
                }.onSuccess { flow ->
                    flow.collect { poiDomain ->
                        when (poiDomain) {
                            is Domain.Success -> {
                                // Each successful icon emission replaces tags and reruns the
                                // country lookup and audio load below.
                                model._state.update {
                                    it.copy(
                                        tags = poiDomain.data,
                                    )
                                }
                                runCatching {
                                    model.destinationFiltersRepository.getCountries()
                                }.onSuccess { flow ->
                                    flow.collect { countries ->
                                        when (countries) {
                                            is Domain.Success -> {
                                                model._state.update {
                                                    // Example: addressCountry "FR" matches the first
                                                    // country with isoAlpha2 "FR". That country's name
                                                    // list is then searched for the entry whose language
                                                    // equals selectedLanguage, such as "en", and its
                                                    // value becomes country. If either match is missing,
                                                    // country is set to null, overwriting any earlier
                                                    // value.
                                                    val city = countries.data.firstOrNull {
                                                        it.isoAlpha2 == value.data.addressCountry
                                                    }
                                                    it.copy(
                                                        country = city?.let {
                                                            city.name?.firstOrNull {
                                                                it.language ==
                                                                        model.state.value.selectedLanguage
                                                            }
                                                        }?.value,
                                                    )
                                                }
                                            }

                                            is Domain.Error -> {
                                                // The country list failed, so country keeps its
                                                // previous value.
                                                Timber.e("error")
                                            }
                                        }
                                    }
                                }
                                // This runs only after the country collect returns, so it waits
                                // for that flow to complete. It also runs when getCountries
                                // throws, because that failure is dropped silently.
                                model.getAudioGuides()

                            }

                            is Domain.Error -> {
                                Timber.e("error")
                            }
                        }
                    }
                }
                    .onFailure {
                        // Reached only when getIcons itself throws.
                        Timber.e("error")
                    }
                // Logged only after the icon flow collection has finished or the icon call failed.
                Timber.e("data is $poi")

            }

            is Domain.Error -> {
                Timber.e("error")
            }
        }
    }
}
