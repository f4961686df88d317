/*
 * Loads the trips for the ids in the navigation arguments into the view model, then renders its
 * state into a two-column grid. Each state emission replaces the adapter list and toggles the
 * filter dot, while tourist types reach the adapter only when they change. Typed text goes to
 * searchTripsByName, and the cancel button drops focus, empties the field and hides the keyboard.
 * Voice results come back through onActivityResult and are written into the same field, so they
 * search as if typed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.databinding.FragmentTripsListBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.adapter.TripListAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel
import com.cyvonix.inventrip.utils.navigateToDirections
import com.cyvonix.inventrip.utils.parseIntList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The trips of a destination (ids in the tripsIds argument, "1,2"), two cards a row, searchable by
 * name (text or voice) and filtered by tourist type in TripFilterDialogFragment, which shares the
 * activity-scoped view model.
 */
@AndroidEntryPoint
class TripListFragment :
    Hilt_TripListFragment<FragmentTripsListBinding>(FragmentTripsListBinding::inflate) {

    /**
     * Activity-scoped, so its state survives this fragment's view being destroyed and recreated;
     * getTripsByIds still runs again on every onViewCreated.
     */
    private val viewModel: TripListViewModel by activityViewModels()

    /**
     * Lazy because arguments can only be read once the fragment exists; requireArguments throws if
     * none were set.
     */
    private val args by lazy { TripListFragmentArgs.fromBundle(requireArguments()) }

    private val logTag = "TripListFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getTripsByIds(args.tripsIds.parseIntList())
        val clearSearchBarObserver = TripListObserver(this, 1)
        viewModel.clearSearchBarEvent.observe(viewLifecycleOwner) { clearSearchBarObserver(it) }

        // The language is read once from the current state, so a later language change in the
        // state does not reach this adapter until the view is recreated.
        val adapter = TripListAdapter(viewModel.state.value.selectedLanguage, TripListObserver(this, 0))
        binding.rvTripList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvTripList.adapter = adapter

        binding.btnFilterTrips.setOnClickListener(TripListClickListener(this, 0))
        binding.btnVoiceInput.setOnClickListener(TripListClickListener(this, 1))
        binding.searchViewTrips.doAfterTextChanged { text ->
            viewModel.searchTripsByName(text?.toString().orEmpty())
        }
        binding.searchViewTrips.setOnFocusChangeListener { _, hasFocus ->
            binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.cancelButton.setOnClickListener {
            binding.searchViewTrips.clearFocus()
            binding.searchViewTrips.text.clear()
            // The search field's window token tells the input method service which keyboard to
            // hide.
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.searchViewTrips.windowToken, 0)
        }

        // Declared outside collect so it keeps its value when repeatOnLifecycle restarts
        // collection; it starts null, so the first emission always pushes the tourist types.
        var lastTouristTypes: List<TouristType>? = null
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again, from the
            // state's current value, once it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    // Rows already bound are redrawn when the tourist types arrive after the trips.
                    if (lastTouristTypes != state.touristTypes) {
                        lastTouristTypes = state.touristTypes
                        adapter.setTouristTypes(state.touristTypes)
                        adapter.notifyDataSetChanged()
                    }
                    adapter.submitList(state.filteredData)
                    // The dot shows whenever at least one filter is active, whether or not it
                    // removed any trips.
                    binding.dotIndicator.visibility =
                        if (state.activeFilters.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun openTripDetails(trip: Trips) {
        // The visit is tracked before navigating, with logTag naming this screen as the source.
        viewModel.trackTrip(trip.name, trip.id, logTag, args.nameImplan)
        findNavController().navigateToDirections(
            TripListFragmentDirections.actionTripListFragmentToTripDetailsFragment(
                trip.id, args.nameImplan, args.destinationId
            )
        )
    }

    // Puts the recognised speech (TripListClickListener, request code 1) into the search field.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with a successful result and data is handled; the first recognised
        // phrase becomes the text, which fires doAfterTextChanged and so runs the search.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            binding.searchViewTrips.setText(result?.get(0))
        }
    }
}
