/*
 * A screen for choosing tourist filters in one category (region, tourism type, destination
 * network, country or continent), picked by the filterType navigation argument. On view creation
 * it resets the search, gives the category to the activity-scoped view model and asks it to
 * recompute the filtered lists. It then collects state while started. Each state redraws the
 * Compose list, the result-count button and the selected-filter count. The search field takes
 * typed or spoken text, and its watchers toggle the voice and cancel buttons. Clicks on clear-all,
 * back and voice go to TouristClickListener, and focus changes go to SearchFocusListener.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DestinationsFilterTourist
    : Hilt_DestinationsFilterTourist<FragmentDestinationsFilterTouristBinding>(
    FragmentDestinationsFilterTouristBinding::inflate) {
    companion object{
        /**
         * Tags the speech recognizer request so onActivityResult can match its result.
         */
        private const val REQUEST_CODE_SPEECH_INPUT = 1
    }
    // Scoped to the activity, so filter choices made here outlive this fragment and stay in place
    // after navigateUp.
    val sharedViewModel: DestinationsCardsViewModel by activityViewModels()
    val args: DestinationsFilterTouristArgs by navArgs()

    // Handles only successful results that carry data. The first recognizer result is written into
    // the search field; setText fires the text watchers, so this also runs the search and toggles
    // the voice and cancel buttons.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SPEECH_INPUT -> {
                    val result = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS)
                    binding.searchViewRoutesFilter.setText(result?.get(0))
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is shared with the activity, so a query left from an earlier visit is
        // cleared before this screen shows its list.
        sharedViewModel.searchDestinations("")
        // Must come before updateFilteredItems and the state collection, which both act on the
        // current category.
        sharedViewModel.setDestinationsFilterTouristType(args.filterType)
        binding.apply {
            btnClearAll.setOnClickListener( TouristClickListener(this@DestinationsFilterTourist, 1) )

            // post queues the runnable on the view's message queue, so it runs after onViewCreated
            // returns instead of during it.
            btnClearAll.post(ToolbarMarginRunnable(this@DestinationsFilterTourist))

            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The length check is false for null, so the null test catches that case.
                    // Deleting the last character searches "" and drops focus; typing "Par"
                    // searches "Par".
                    if ( s?.length == 0 || s == null )  {
                        sharedViewModel.searchDestinations("")
                        binding.searchViewRoutesFilter.clearFocus()
                    } else {
                        sharedViewModel.searchDestinations("$s")
                    }
                }
            })

            // A when used as a value must cover every enum constant, so adding a new filter type
            // will not compile until it gets a title here.
            tvToolbarTitle.text = getString(
                when ( args.filterType ) {
                    DestinationsFilterTouristType.REGION                    -> R.string.region
                    DestinationsFilterTouristType.TOURISM                   -> R.string.tourism_types
                    DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> R.string.destination_network
                    DestinationsFilterTouristType.COUNTRY                   -> R.string.countries
                    DestinationsFilterTouristType.CONTINENT                 -> R.string.continents
                }
            )
            btnBack.setOnClickListener(TouristClickListener(this@DestinationsFilterTourist, 2))
        }

        // Recomputes the filtered lists for the category just set, before the first state is
        // collected.
        sharedViewModel.updateFilteredItems()
        // Uses the view lifecycle scope, so the collector is cancelled when the view is destroyed,
        // even though the fragment may live on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the lifecycle is at least STARTED (the observer body of
            // DestinationsFilterTourist.kt's setUpObservers).
            binding.materialButton.setOnClickListener {
                // Returns to the previous screen; the chosen filters stay in the activity-scoped
                // view model.
                findNavController().navigateUp()
            }
            // Every emission redraws all three views, so any state change (search text, a toggled
            // filter, a category switch) shows up at once.
            sharedViewModel.state.flowWithLifecycle(lifecycle).collect { state ->
                binding.materialButton.text = getString(
                    R.string.android_show_results_template,
                    state.filteredData?.size
                )
                // Counts only active filters whose type string equals the current category,
                // matching the toString tag that updateFilter receives. For example, with two
                // COUNTRY entries and one REGION entry, the COUNTRY screen shows 2.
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
                when (state.destinationsFilterTouristType) {
                    DestinationsFilterTouristType.REGION -> {
                        // Groups regions by country id and sorts the groups by that key. For
                        // example, regions with ids B, A, B give group A with one region, then
                        // group B with two. The header is the country name in the selected
                        // language, else its first name, else the raw id.
                        val regionsGroupedList = state.regionsFiltered?.groupBy { it.idCountry }
                            ?.toSortedMap()
                            ?.map { (idCountry, regions) ->
                                val resolvedIdCountry = regions.firstOrNull()?.idCountry ?: idCountry
                                // The header shows the country's name (selected language, else the first one).
                                val countryNames = state.countries?.find { it.identifier == resolvedIdCountry }?.name
                                GroupedRegions(
                                    countryNames?.let { names -> (names.find { it.language == state.selectedLanguage } ?: names.firstOrNull())?.value }
                                        ?: resolvedIdCountry,
                                    regions
                                )
                            } ?: emptyList()
                        // setContent replaces the whole composition on each emission with one
                        // built from this state.
                        binding.composableFilter.setContent {
                            regionsFilterContent(
                                state = state,
                                fragment = this@DestinationsFilterTourist,
                                regionsGroupedList = regionsGroupedList
                            )
                        }
                    }
                    DestinationsFilterTouristType.TOURISM -> {
                        // When this list is null, setContent is skipped and whatever composition
                        // was set before stays on screen; the same holds for networks and
                        // continents.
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
                        // Same grouping as regions, but countries are grouped by continent id and
                        // the header is the continent name.
                        val countriesGroupedList = state.countriesFiltered?.groupBy { it.idContinent }
                            ?.toSortedMap()
                            ?.map { (idContinent, countries) ->
                                val resolvedIdContinent = countries.firstOrNull()?.idContinent ?: idContinent
                                // The header shows the continent's name (selected language, else the first one).
                                val continentNames = state.continents?.find { it.identifier == resolvedIdContinent }?.name
                                GroupedCountry(
                                    continentNames?.let { names -> (names.find { it.language == state.selectedLanguage } ?: names.firstOrNull())?.value }
                                        ?: resolvedIdContinent,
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

        binding.btnVoiceInputRoutesFilter.setOnClickListener(TouristClickListener(this, 3)
        )

        // These watchers run in addition to the search watcher above. The voice button shows only
        // for empty text and the cancel button only for non-empty text, so exactly one of them is
        // visible.
        binding.searchViewRoutesFilter.addTextChangedListener(afterTextChanged = { text ->
            binding.btnVoiceInputRoutesFilter.isVisible = text.isNullOrEmpty()
        }
        )

        binding.searchViewRoutesFilter.addTextChangedListener(afterTextChanged = { text ->
            binding.cancelButton.isVisible = !text.isNullOrEmpty()
        }
        )
        binding.searchViewRoutesFilter.onFocusChangeListener = SearchFocusListener(binding)

        // ActionClickListener's last case: clear the search and hide the keyboard.
        binding.cancelButton.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty input, which searches "" so the
            // full list comes back.
            binding.searchViewRoutesFilter.clearFocus()
            binding.searchViewRoutesFilter.text.clear()
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard bound to the search field's window.
            inputManager.hideSoftInputFromWindow(binding.searchViewRoutesFilter.windowToken, 0)
        }
    }
    // Walks the fragment tree depth-first and dismisses every DialogFragment at any nesting level,
    // recursing into each fragment's child manager. A null manager ends that branch at once.
    // dismissAllowingStateLoss lets this run even after state has been saved.
    fun dismissAllDialogs(fragmentManager: FragmentManager?) {
        val fragments = fragmentManager?.fragments ?: return

        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            val childFragmentManager = fragment.childFragmentManager
            dismissAllDialogs(childFragmentManager) }
    }
}
