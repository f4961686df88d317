/*
 * Turns a tourist-type result into display labels and writes them to _stateFlow.type.
 * selectedLanguage is read at each emission, so the language current at that moment decides the
 * labels. Non-success values are ignored. A tag with no usable name adds nothing, so the list can
 * be shorter than the input. For example, a tag with names es:"Playa" and en:"Beach" gives "Beach"
 * when the language is fr, and a tag with only de:"Strand" gives "Strand".
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.TouristType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RouteDetailsViewModelTagsCollector(
    private val viewModel: RouteDetailsViewModel

) : FlowCollector<Domain<List<TouristType>>> {
    override suspend fun emit(value: Domain<List<TouristType>>) {
        if (value is Domain.Success){
            buildList {
                value.data.forEach { eachTag ->
                    // Prefer the selected language, then English, then the first available label
                    eachTag.name.find {
                        it.language == viewModel._stateFlow.value.selectedLanguage
                    }?.value?.let {
                        add(
                            it
                        )
                    } ?: run {
                        eachTag.name.find {
                            it.language == "en"
                        }?.value?.let {
                            add(
                                it
                            )
                        } ?: run {
                            eachTag.name.firstOrNull()?.value?.let {
                                add(
                                    it
                                )
                            }
                        }
                    }
                }
            }.let { tags ->
                viewModel._stateFlow.update {
                    it.copy(
                        type = tags
                    )
                }
            }
        }
    }
}
