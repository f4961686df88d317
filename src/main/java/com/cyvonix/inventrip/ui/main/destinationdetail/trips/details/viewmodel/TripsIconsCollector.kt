/*
 * Collects icon results for a trip's points of interest. A success stores the icons in the view
 * model's state and then hands the captured pois to updatePointsOfInterest. Error emissions change
 * nothing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Icon
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TripsIconsCollector(
    private val viewModel: TripDetailsViewModel,
    private val pois: List<Feature>,
) : FlowCollector<Domain<List<Icon>>> {

    override suspend fun emit(value: Domain<List<Icon>>) {
        if (value is Domain.Success) {
            viewModel._stateFlow.update { state ->
                state.copy(
                    poiIcons = value.data.sortedBy { icon ->
                        icon.name.find {
                            // An icon with no name in the selected language sorts by an empty
                            // string, so it comes first.
                            it.language == viewModel.stateFlow.value.selectedLanguage
                        }?.value.orEmpty()
                    },
                    basicIcons = value.data
                        .filter { icon -> icon.extras?.isBasicService == true }
                        .sortedBy { icon ->
                            icon.name.find {
                                // basicIcons keeps only icons marked as basic services. When the
                                // selected language is missing, it sorts by the first name.
                                it.language == state.selectedLanguage
                            }?.value ?: icon.name.getOrNull(0)?.value.orEmpty()
                        },
                )
            }
            viewModel.updatePointsOfInterest(pois)
        }
    }

}
