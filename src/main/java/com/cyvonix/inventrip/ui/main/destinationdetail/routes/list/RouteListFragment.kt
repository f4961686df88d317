/*
 * Lists the routes whose ids arrive as an argument, with text or voice search and a filter screen.
 * onViewCreated first asks the view model for those routes. It then wires the adapter, the search
 * field and the buttons, handing clicks to RouteListClickListener and RouteListCallback, which
 * both receive this fragment. The view model's state then drives the rows, the tourist types the
 * adapter draws with, and the dot that marks active filters. Because the view model is
 * activity-scoped, the query and the filters outlive this fragment's view.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.databinding.FragmentRouteListBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.adapter.RouteListAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel
import com.cyvonix.inventrip.utils.navigateToDirections
import com.cyvonix.inventrip.utils.parseIntList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The routes of a destination (ids in the routesIds argument, "1,2"), searchable by name (text or
 * voice) and filtered by tourist type in RouteFilterFragment, which shares the activity-scoped
 * view model.
 */
@AndroidEntryPoint
class RouteListFragment :
    Hilt_RouteListFragment<FragmentRouteListBinding>(FragmentRouteListBinding::inflate) {

    /**
     * Activity-scoped, so the routes, the query and the filters survive this view being destroyed,
     * for example while the filter screen is shown.
     */
    private val viewModel: RouteListViewModel by activityViewModels()

    /**
     * Parsed on first use, in onViewCreated. It supplies routesIds, nameImplan and destinationId.
     */
    private val args by lazy { RouteListFragmentArgs.fromBundle(requireArguments()) }

    private val logTag = "RouteListFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new callback is created for every view and holds this fragment. It supplies the card
        // click handler and the observer for the clear-search event.
        val callback = RouteListCallback(this)

        // Runs on every view creation, including the return from the filter or details screen, so
        // the routes are requested again each time.
        viewModel.getRoutesByIds(args.routesIds.parseIntList())
        // Bound to the view lifecycle, so the observer is removed with the view and does not pile
        // up on return.
        viewModel.clearSearchBarEvent.observe(viewLifecycleOwner, callback.onFilterAppliedObserver())

        // The language is read once from the current state when the adapter is built.
        val adapter = RouteListAdapter(viewModel.getState().value.selectedLanguage, callback.onItemCardClicked())
        binding.rvRouteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRouteList.adapter = adapter

        // The int tells the shared listener class which button it serves. Code 1 is the voice
        // button, whose result comes back in onActivityResult.
        binding.btnFilterRoutes.setOnClickListener(RouteListClickListener(this, 0))
        binding.btnVoiceInputRoutes.setOnClickListener(RouteListClickListener(this, 1))
        // Fires on every change, including voice text and the cancel button's clear, and each
        // change updates the query in the view model.
        binding.searchViewRoutes.doAfterTextChanged { text ->
            viewModel.setSearchQuery(text?.toString().orEmpty())
        }
        binding.searchViewRoutes.setOnFocusChangeListener { _, hasFocus ->
            binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // Clearing the text also resets the query through the watcher above. The keyboard is
        // hidden separately because clearing focus alone does not hide it.
        binding.cancelButton.setOnClickListener {
            binding.searchViewRoutes.clearFocus()
            binding.searchViewRoutes.text.clear()
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.searchViewRoutes.windowToken, 0)
        }

        // Collects only while the view is at least STARTED. On return, the StateFlow re-delivers
        // the current state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect { state ->
                    // Rows already bound are redrawn when the tourist types arrive after the routes.
                    if (adapter.touristType != state.touristTypes) {
                        adapter.touristType = state.touristTypes
                        adapter.notifyDataSetChanged()
                    }
                    // Submitted after the tourist types are set, so newly bound rows already see
                    // them. submitList diffs the new list against the one shown.
                    adapter.submitList(state.filteredData)
                    // The dot shows while any filter is active, even when the search field is
                    // empty.
                    binding.dotIndicator.visibility =
                        if (state.activeFilters.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Logs the route first and then navigates. The route's id is passed together with the
     * nameImplan and destinationId this list was opened with.
     */
    fun navigateToRouteDetails(route: Routes) {
        viewModel.trackRoute(logTag, route.id, route.name)
        findNavController().navigateToDirections(
            RouteListFragmentDirections.ActionRouteListFragmentToRouteDetailsFragment(
                route.id, args.nameImplan, args.destinationId
            )
        )
    }

    // Puts the recognised speech (RouteListClickListener, request code 1) into the search field.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is applied. The first transcription replaces
        // the search text, which then updates the query through the watcher.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            binding.searchViewRoutes.setText(result?.get(0))
        }
    }
}
