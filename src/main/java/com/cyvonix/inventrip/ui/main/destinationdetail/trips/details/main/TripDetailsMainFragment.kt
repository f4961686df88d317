/*
 * Hosts the trip details screen in a ComposeView and shares an activity-scoped view model with it.
 * Once the view exists, the navigation arguments are pushed into the view model and the trip
 * starts loading. Audio is paused when the fragment stops. ShowItineraryItem renders an itinerary
 * tree recursively and attaches a point-of-interest click handler to every nested item.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.composable.ExpandableCard
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripDetailsMainFragment : Hilt_TripDetailsMainFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance and
     * state.
     */
    val viewModel by activityViewModels<TripDetailsViewModel>()

    val args : TripDetailsMainFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TripDetailsMainScreen(this@TripDetailsMainFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // togglePlayPause flips the state, so this check stops a player that is already stopped
        // from being started.
        if (viewModel.audioState.value.isPlaying){
            viewModel.togglePlayPause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNameImplan(args.nameImplan)
        viewModel.setTripId(args.tripId)
        viewModel.getTripById(args.tripId)
    }

    @Composable
    fun ShowItineraryItem(
        item: Itinerary,
        level: Int = 0,
        language: String,
        onClick: () -> Unit,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        ExpandableCard(
            title = item.name.find { itinerary -> itinerary.language == language }?.value ?: item.name.firstOrNull()?.value ?: "" as String,
            image = item.image?.firstOrNull() ?: "",
            type = item.type?.firstOrNull() ?: "",
            level = level,
            onClick = onClick
        ) {
            // Children are indented one level deeper and get the point-of-interest handler. This
            // item's own click comes from the caller.
            item.itemListElement?.forEach { subItem ->
                ShowItineraryItem(
                    subItem,
                    level = level + 1,
                    language = language,
                    onClick = {
                        coroutineScope.launch {
                            ItineraryItemClickHandler(this@TripDetailsMainFragment, subItem, context).run()
                        }
                    }
                )
            }
        }
    }
}
