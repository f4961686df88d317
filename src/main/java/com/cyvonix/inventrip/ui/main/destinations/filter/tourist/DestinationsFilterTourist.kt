/*
 * Shows a dialog where the user picks destination filters of one category, with a search field
 * that also takes voice input. Setup attaches two text watchers to the search field, then collects
 * the activity-scoped view model's state. Each emitted state rewrites the results button label,
 * the selected-filter count and the Compose content for the state's current filter category.
 * Filter choices and search text live in the shared view model, so closing the dialog with
 * navigateUp leaves them in place for the rest of the activity.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment
import com.cyvonix.inventrip.ui.main.destinations.cards.DestinationsCardsViewModel
import kotlinx.coroutines.launch

class DestinationsFilterTourist :
    BaseDialogFragment<FragmentDestinationsFilterTouristBinding>() {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * state. The text watchers reach it through this property to run searches.
     */
    override val sharedViewModel: DestinationsCardsViewModel by activityViewModels()

    private val args: DestinationsFilterTouristArgs by navArgs()

    /**
     * The watchers are attached before collection starts. Both watchers go on the same field, so
     * every edit triggers both.
     */
    override fun endOfSetup() {
        setUpSearch()
        setUpVoiceInput()
        setUpObservers()
    }

    private fun setUpSearch() {
        // Switches the trailing button between voice input and clearing the text, depending on
        // whether the field is empty.
        binding.searchViewRoutesFilter.addTextChangedListener(SearchTextWatcher(binding, this))
    }

    private fun setUpVoiceInput() {
        // Forwards each edit to the view model search; empty text resets the search with "".
        binding.searchViewRoutesFilter.addTextChangedListener(VoiceInputTextWatcher(binding, this))
    }

    private fun setUpObservers(){
        // The coroutine is bound to the view lifecycle, so collection, and with it every binding
        // access below, stops when the dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Set before collect, because collect suspends for as long as the flow stays active
            // and code placed after it would not run.
            binding.materialButton.setOnClickListener {
                findNavController().navigateUp()
            }
            // Each emission rebuilds everything below from scratch, including the composable
            // content.
            sharedViewModel.viewState.collect { state ->
                binding.materialButton.text = getString(
                    R.string.android_show_results_template,
                    state.filteredData?.size
                )
                // Counts only active filters whose type string equals the current category's
                // toString(). For example, active types REGION, REGION and COUNTRY under category
                // REGION give 2.
                binding.tvFiltersSelected.text = getString(
                    R.string.android_filters_selected_template,
                    when (state.destinationsFilterTouristType) {
                        DestinationsFilterTouristType.REGION -> {
                            state.activeFilters.count{ it.type == DestinationsFilterTouristType.REGION.toString() }
                        }
                        DestinationsFilterTouristType.TOURISM -> {
                            state.activeFilters.count{ it.type == DestinationsFilterTouristType.TOURISM.toString() }
                        }
                        DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> {
                            state.activeFilters.count{ it.type == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString() }
                        }
                        DestinationsFilterTouristType.COUNTRY -> {
                            state.activeFilters.count{ it.type == DestinationsFilterTouristType.COUNTRY.toString()}
                        }
                        DestinationsFilterTouristType.CONTINENT -> {
                            state.activeFilters.count{ it.type == DestinationsFilterTouristType.CONTINENT.toString()}
                        }
                    }
                )
                // setContent replaces the previously shown composition with the content for the
                // current category.
                when (state.destinationsFilterTouristType) {
                    DestinationsFilterTouristType.REGION -> {
                        // Groups regions by idCountry with keys in ascending order. Regions with
                        // idCountry 3, 1 and 3 give groups 1:[r2] and 3:[r1, r3]. A null list
                        // renders an empty grouping instead of keeping the old content.
                        val regionsGroupedList = state.regionsFiltered?.groupBy { it.idCountry }
                            ?.toSortedMap()
                            ?.map { (idCountry, regions) ->
                                val resolvedIdCountry = regions.firstOrNull()?.idCountry ?: idCountry
                                GroupedRegions(
                                    resolvedIdCountry,
                                    regions
                                )
                            } ?: emptyList()
                        binding.composableFilter.setContent {
                            regionsFilterContent(
                                state = state,
                                fragment = this@DestinationsFilterTourist,
                                regionsGroupedList = regionsGroupedList
                            )
                        }
                    }
                    DestinationsFilterTouristType.TOURISM -> {
                        // When the list is null, setContent is skipped and the previous content
                        // stays on screen. The network and continent branches behave the same way.
                        state.touristTypesFiltered?.let {
                            binding.composableFilter.setContent {
                                touristTypesFilterContent(
                                    state = state,
                                    fragment = this@DestinationsFilterTourist,
                                    touristTypes = it
                                )
                            }
                        }
                    }
                    DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> {
                        state.touristNetworksFiltered?.let {
                            binding.composableFilter.setContent {
                                networksFilterContent(
                                    state = state,
                                    fragment = this@DestinationsFilterTourist,
                                    tourismList = it
                                )
                            }
                        }
                    }
                    DestinationsFilterTouristType.COUNTRY -> {
                        // Groups countries by idContinent with keys in ascending order, as the
                        // region branch does. A null list renders an empty list.
                        val countriesGroupedList = state.countriesFiltered?.groupBy { it.idContinent }
                            ?.toSortedMap()
                            ?.map { (idContinent, countries) ->
                                val resolvedIdContinent = countries.firstOrNull()?.idContinent ?: idContinent
                                GroupedCountry(
                                    resolvedIdContinent,
                                    countries
                                )
                            } ?: emptyList()
                        binding.composableFilter.setContent {
                            countriesFilterContent(
                                state = state,
                                fragment = this@DestinationsFilterTourist,
                                countriesGroupedList = countriesGroupedList
                            )
                        }
                    }
                    DestinationsFilterTouristType.CONTINENT -> {
                        state.continentsFiltered?.let {
                            binding.composableFilter.setContent {
                                continentsFilterContent(
                                    state = state,
                                    fragment = this@DestinationsFilterTourist,
                                    continentsList = it
                                )
                            }
                        }
                    }
                }

            }
        }
    }

}
