/*
 * Fragment screen for choosing destination filters. Five filter categories each have three views
 * (button, label, icon), and each view opens the same detail screen with that category's type. A
 * tap on any of them goes through a 300 ms delayed navigation, tracked per view id in clickJobs.
 * Radio buttons and their text labels pick the places filter on a view model shared at activity
 * scope. Two collectors of the view model's state keep the radio checks and per-category counters
 * in step, back applies the filters, and onDestroyView cancels any navigation still pending.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterBinding
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.utils.navigateToDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DestinationsFilter :
    Hilt_DestinationsFilter<FragmentDestinationsFilterBinding>(FragmentDestinationsFilterBinding::inflate) {

    /**
     * Maps a clicked view id to its pending navigation job. A new click on the same id cancels the
     * old job, so each id has at most one live job.
     */
    private val clickJobs = mutableMapOf<Int, Job>()

    /**
     * Cancels any earlier job for this id, then starts a new one that disables the view, waits 300
     * ms and navigates. For example, two taps on one id 100 ms apart cancel the first job during
     * its delay, so only one navigation happens, 300 ms after the second tap.
     */
    fun handleButtonClick(buttonId: Int, navDirections: NavDirections) {
        clickJobs[buttonId]?.cancel()

        // The scope is created fresh and is not bound to the view lifecycle, so jobs are only
        // stopped by the cancel calls here and in onDestroyView.
        clickJobs[buttonId] = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The view can be null if it is already destroyed; the safe calls then skip the
            // enable/disable steps.
            val button = view?.findViewById<View>(buttonId)
            button?.isEnabled = false

            delay(300)

            // Navigates only while this screen is still the current destination, so a job that
            // finishes after navigation has already happened does nothing.
            if (findNavController().currentDestination?.id == R.id.destinationsFilter) {
                try {
                    findNavController().navigateToDirections(navDirections)
                } catch (e: IllegalArgumentException) {
                    Timber.tag("Navigation").e("Failed to navigate: %s", e.message)
                }
            }
            // Runs whether or not navigation happened, but not if the job was cancelled during the
            // delay.
            button?.isEnabled = true
        }
    }

    /**
     * Cancels every pending click job so none of them calls findNavController after the view is
     * gone, then empties the map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clickJobs.values.forEach { it.cancel() }
        clickJobs.clear()
    }

    /**
     * activityViewModels returns the instance owned by the activity, so other fragments of the
     * same activity that request it share this state.
     */
    internal val viewModel: DestinationsCardsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClearAll.post {
        }

        // Fifteen registrations: five categories times three views. Each view id gets its own
        // entry in clickJobs. The root view is non-null here, so the lookups in setNavigateOnClick
        // succeed when the ids exist in the layout.
        setNavigateOnClick(
            R.id.btn_filter_regions,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.REGION
            )
        )
        setNavigateOnClick(
            R.id.tv_filter_regions,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.REGION
            )
        )
        setNavigateOnClick(
            R.id.ib_regions_filters,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.REGION
            )
        )
        setNavigateOnClick(
            R.id.btn_filters_tourism_types,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURISM
            )
        )
        setNavigateOnClick(
            R.id.tv_filters_tourism_types,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURISM
            )
        )
        setNavigateOnClick(
            R.id.ib_tourist_types_filters,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURISM
            )
        )
        setNavigateOnClick(
            R.id.btn_filters_tourist_network,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK
            )
        )
        setNavigateOnClick(
            R.id.tv_filters_tourist_network,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK
            )
        )
        setNavigateOnClick(
            R.id.ib_tourist_networks_filters,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK
            )
        )
        setNavigateOnClick(
            R.id.btn_filters_continents,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.CONTINENT
            )
        )
        setNavigateOnClick(
            R.id.tv_filters_continents,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.CONTINENT
            )
        )
        setNavigateOnClick(
            R.id.ib_continents_filters,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.CONTINENT
            )
        )
        setNavigateOnClick(
            R.id.btn_filters_countries,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.COUNTRY
            )
        )
        setNavigateOnClick(
            R.id.tv_filters_countries,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.COUNTRY
            )
        )
        setNavigateOnClick(
            R.id.ib_countries_filters,
            DestinationsFilterDirections.actionToDestinationsFilterTourist(
                DestinationsFilterTouristType.COUNTRY
            )
        )

        // Collection starts only once the view reaches STARTED, after onViewCreated has attached
        // the listeners below. When a radio changes to checked here, its listener calls
        // selectPlacesFilter again with the value just read from state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.rbAll.isChecked = state.placesFilterType == PlacesFilter.ALL
                    binding.rbFeaturedPlaces.isChecked =
                        state.placesFilterType == PlacesFilter.FEATURED
                    binding.rbBasicInformation.isChecked =
                        state.placesFilterType == PlacesFilter.BASIC
                }
            }
        }

        // Each listener acts only when its radio becomes checked, so radios being unchecked never
        // trigger a selection.
        binding.rbAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectPlacesFilter(PlacesFilter.ALL)
        }
        binding.rbFeaturedPlaces.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectPlacesFilter(PlacesFilter.FEATURED)
        }
        binding.rbBasicInformation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectPlacesFilter(PlacesFilter.BASIC)
        }

        // Checking the radio fires its listener when it was not already checked, so
        // selectPlacesFilter can be called twice in a row with the same value.
        binding.tvFilterAll.setOnClickListener {
            binding.rbAll.isChecked = true
            viewModel.selectPlacesFilter(PlacesFilter.ALL)
        }

        binding.tvFeaturedPlaces.setOnClickListener {
            binding.rbFeaturedPlaces.isChecked = true
            viewModel.selectPlacesFilter(PlacesFilter.FEATURED)
        }

        binding.tvBasicInfo.setOnClickListener {
            binding.rbBasicInformation.isChecked = true
            viewModel.selectPlacesFilter(PlacesFilter.BASIC)
        }

        // Applies the current selections on the view model before leaving, so the previous screen
        // sees them.
        binding.btnBack.setOnClickListener {
            viewModel.applyFilters()
            findNavController().popBackStack()
        }

        binding.btnBack.setOnClickListener {
            viewModel.applyFilters()
            findNavController().popBackStack()
        }

        // The counters and radios are not reset directly; they update through the state collectors
        // when the view model's state changes.
        binding.btnClearAll.setOnClickListener {
            viewModel.clearAllFilters()
        }

        // Counts active filters per category by comparing each filter's type string with the enum
        // constant's toString. For example, two REGION filters and one COUNTRY filter show "2" and
        // "1" on those counters, while the other three counters are set to "0" and hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val regionsFiltersCount = state.activeFilters.filter {
                        it.type == DestinationsFilterTouristType.REGION.toString()
                    }.size
                    val countryFiltersCount = state.activeFilters.filter {
                        it.type == DestinationsFilterTouristType.COUNTRY.toString()
                    }.size
                    val continentFiltersCount = state.activeFilters.filter {
                        it.type == DestinationsFilterTouristType.CONTINENT.toString()
                    }.size
                    val touristTypeFiltersCount = state.activeFilters.filter {
                        it.type == DestinationsFilterTouristType.TOURISM.toString()
                    }.size
                    val touristNetworkFiltersCount = state.activeFilters.filter {
                        it.type == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString()
                    }.size
                    binding.tvRegionsFiltersCounter.text = regionsFiltersCount.toString()
                    // INVISIBLE rather than GONE keeps the counter's layout space when the count
                    // is zero.
                    binding.tvRegionsFiltersCounter.visibility =
                        if (regionsFiltersCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvCountryFiltersCounter.text = countryFiltersCount.toString()
                    binding.tvCountryFiltersCounter.visibility =
                        if (countryFiltersCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvContinentFiltersCounter.text = continentFiltersCount.toString()
                    binding.tvContinentFiltersCounter.visibility =
                        if (continentFiltersCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvTouristTypeFiltersCounter.text = touristTypeFiltersCount.toString()
                    binding.tvTouristTypeFiltersCounter.visibility =
                        if (touristTypeFiltersCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvTouristNetworkFiltersCounter.text =
                        touristNetworkFiltersCount.toString()
                    binding.tvTouristNetworkFiltersCounter.visibility =
                        if (touristNetworkFiltersCount > 0) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Looks the view up under the fragment's root. If the view is null or the id is not found, no
     * listener is attached and nothing is reported.
     */
    fun setNavigateOnClick(
        id: Int,
        directions: NavDirections
    ) {
        view?.findViewById<View>(id)?.setOnClickListener {
            handleButtonClick(id, directions)
        }
    }
}
