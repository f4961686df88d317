/*
 * Shows the destination list as a two-column card grid drawn with Compose inside a view-binding
 * layout, fed by a view model shared at activity scope. When the view is created, the fragment
 * loads data, wires the remove-filter and open-filter buttons, and then collects the view model
 * state while the view is started. Each state either shows a spinner, rebuilds the grid, or clears
 * it and shows the no-results message. Tapping a card logs it and sends premium destinations to a
 * details activity and other destinations to the places graph.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.databinding.FragmentDestinationsCardsBinding
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragmentDirections
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.utils.navigateToAction
import com.cyvonix.inventrip.utils.navigateToDirections
import com.cyvonix.inventrip.utils.setVisibleAnimated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DestinationsCardsFragment : Hilt_DestinationsCardsFragment<FragmentDestinationsCardsBinding>(
    FragmentDestinationsCardsBinding::inflate) {
    /**
     * Because it is scoped to the activity, this instance is shared with any other fragment of the
     * same activity that asks for it the same way.
     */
    private val viewModel : DestinationsCardsViewModel by activityViewModels()

    /**
     * Passed with each logged card tap so the entry names this screen.
     */
    private val logTag = "DestinationsCardsFragment"

    /**
     * The opt-in is needed for the pull-to-refresh state, modifier and indicator used in the grid
     * below.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning to the screen loads the data again.
        viewModel.loadInitialData()
        binding.btnRemoveFilter.setOnClickListener {
            // Clears the filters in the shared model; the list comes back with every destination.
            viewModel.clearAllFilters()
        }
        binding.btnOpenFilter.setOnClickListener {
            // This uses the activity's main nav host rather than this fragment's own controller,
            // which the card taps use.
            activity?.findNavController(R.id.main_nav_host_fragment)?.navigate(R.id.destinationsFilter)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so a returning view receives the current state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { resources ->
                    if (resources.isLoading) {
                        binding.myComposable.setContent {
                            CircularProgressIndicator()
                        }
                        Timber.e("Loading")
                        // Skips the rest of this emission, so the grid and the no-results message
                        // are not touched while loading.
                        return@collect
                    }
                    // A null list leaves whatever content and message are already on screen.
                    if (resources.filteredData != null){
                        if (resources.filteredData.isNotEmpty()) {
                            binding.myComposable.setContent {
                                AppTheme {
                                    // The refresh flag is read from live state so the indicator
                                    // tracks later emissions, while the grid items use the list
                                    // captured when this content was set.
                                    val appState by viewModel.state
                                        .collectAsStateWithLifecycle()
                                    // Pulling down asks the view model to fetch destinations with
                                    // true; the indicator spins while the state says it is
                                    // refreshing.
                                    val pullRefreshState = rememberPullRefreshState(
                                        refreshing = appState.isRefreshing,
                                        onRefresh = {
                                            viewModel.fetchDestinations(true)
                                        }
                                    )
                                    val lazyListState = rememberLazyStaggeredGridState()
                                    // This is the fragment's own controller, checked below to see
                                    // whether the filter screen is on top.
                                    val navController = findNavController()
                                    Surface {
                                        Box(
                                            Modifier
                                                .pullRefresh(pullRefreshState)
                                                .background(currentAppColors().background)
                                        ) {
                                            // Cards are laid out in exactly two columns of uneven
                                            // height, starting 8 dp below the top.
                                            LazyVerticalStaggeredGrid(
                                                columns = StaggeredGridCells.Fixed(2),
                                                modifier = Modifier.padding(top = 8.dp),
                                                state = lazyListState,
                                            ) {
                                                items(resources.filteredData){ destinationCard ->
                                                    DestinationCard(card = destinationCard, state = resources) {
                                                        // The tap is logged before any navigation is
                                                        // attempted.
                                                        viewModel.logTouristDestination(logTag,
                                                            destinationCard.nameImplan,
                                                            destinationCard.destinationName)
                                                        try {
                                                            // If the filter screen is showing, it is popped
                                                            // first, so the user does not come back to it from
                                                            // the destination.
                                                            if (navController.currentDestination?.id == R.id.destinationsFilter) {
                                                                navController.popBackStack()
                                                                // Let the filter screen close before navigating on
                                                                viewLifecycleOwner.lifecycleScope.launch {
                                                                    // The 100 ms wait runs in the view's lifecycle
                                                                    // scope, so it is cancelled if the view is destroyed
                                                                    // before it ends.
                                                                    delay(100)
                                                                    navigateToDestination(destinationCard, resources.selectedLanguage)
                                                                }
                                                            } else {
                                                                navigateToDestination(destinationCard, resources.selectedLanguage)
                                                            }
                                                        } catch (error: Exception) {
                                                            // Navigation errors thrown here are logged rather
                                                            // than crashing; the delayed navigation launched
                                                            // above runs outside this try.
                                                            Timber.e(error, "Navigation failed")
                                                        }
                                                    }
                                                }
                                            }
                                            PullRefreshIndicator(
                                                refreshing = appState.isRefreshing,
                                                state = pullRefreshState,
                                                modifier = Modifier.align(Alignment.TopCenter)
                                            )
                                        }
                                    }
                                }
                            }
                            // With results present, the no-results container is hidden.
                            binding.containerNoDestinationsFound.setVisibleAnimated(false, true)
                        } else {
                            // No results: the previous cards are taken away under the message.
                            binding.myComposable.setContent {}
                            binding.containerNoDestinationsFound.setVisibleAnimated(true, true)
                        }
                    }
                }
            }
        }
        // Filter options are requested for five filter types, one call each, after collection has
        // been set up.
        viewModel.requestTouristFilter(DestinationsFilterTouristType.REGION)
        viewModel.requestTouristFilter(DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK)
        viewModel.requestTouristFilter(DestinationsFilterTouristType.TOURISM)
        viewModel.requestTouristFilter(DestinationsFilterTouristType.CONTINENT)
        viewModel.requestTouristFilter(DestinationsFilterTouristType.COUNTRY)
    }
    /**
     * Premium cards open the details activity with a name in the current language; all other cards
     * open the places graph with only the id.
     */
    private fun navigateToDestination(destinationCard: DestinationsCards, selectedLanguage: String) {
        if (destinationCard.isPremium) {
            // A premium card with a negative id does nothing when tapped.
            if (destinationCard.id >= 0) {
                // Name in the selected language, else English, else the first one available
                val destinationName = destinationCard.destinationName
                    .firstOrNull { it.idLanguage == selectedLanguage }?.valueText
                    ?: destinationCard.destinationName.firstOrNull { it.idLanguage == "en" }.let { englishName ->
                        if (englishName != null) {
                            // Example: with language "es" and names for "en" "Rome" and "it"
                            // "Roma", no Spanish entry exists, so "Rome" is used.
                            englishName.valueText
                        } else {
                            // With only "it" "Roma" the result is "Roma"; with no names at all it
                            // is the empty string.
                            destinationCard.destinationName.firstOrNull()?.valueText ?: ""
                        }
                    }
                findNavController().navigateToDirections(
                    DestinationsFragmentDirections.toDestinationDetailsActivity(
                        destinationCard.id,
                        destinationName
                    )
                )
            }
        } else {
            // The id is passed under the key "destination_id" and is not checked here, so a
            // negative id is still sent.
            findNavController().navigateToAction(
                actionId = R.id.action_destinationsFragment_to_placesNavGraph,
                bundleOf("destination_id" to destinationCard.id)
            )
        }

    }

}
