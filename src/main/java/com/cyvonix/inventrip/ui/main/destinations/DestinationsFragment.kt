/*
 * Hosts the destinations screen: a two-page pager (cards and map) with icon tabs, a search field
 * with a voice or clear button, a filter button and a dot showing active filters. The search text
 * flows through two text watchers, one swapping the voice button's icon and action and one pushing
 * the query into the view model shared with the host activity. View-model flows drive the filter
 * dot and a one-time navigation to a destination named by the fragment's "place" argument, and a
 * one-shot event clears the search field.
 */
package com.cyvonix.inventrip.ui.main.destinations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.databinding.FragmentDestinationsBinding
import com.cyvonix.inventrip.ui.main.destinations.adapter.DestinationsPagerAdapter
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.utils.navigateToAction
import com.cyvonix.inventrip.utils.navigateToDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class DestinationsFragment :
    Hilt_DestinationsFragment<FragmentDestinationsBinding>(FragmentDestinationsBinding::inflate) {

    /**
     * Scoped to the host activity, so the search query, filters and destinations survive this
     * fragment's view being recreated.
     */
    private val viewModel by activityViewModels<DestinationsCardsViewModel>()

    /**
     * Receives the result of the speech recognizer started with request code 1 and writes the
     * first recognized phrase into the search field, which in turn fires both text watchers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // Speech recognition request
            1 -> {
                if (resultCode == Activity.RESULT_OK && null != intent) {
                    val text = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    binding.searchViewDestinations.setText(text?.get(0))
                }
            }
        }
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)
        val adapter = DestinationsPagerAdapter(this)
        binding.pagerDestination.adapter = adapter
        // Each tab first gets the cards icon and title; only position 1 is then overridden with
        // the map icon and title, so any other position shows the cards tab.
        TabLayoutMediator(binding.tabDestination, binding.pagerDestination) { tab, position ->
            tab.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tab_destination)
            tab.text = getString(R.string.destinations_cards_title)
            when (position) {
                1 -> {
                    tab.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_tab_explore)
                    tab.text = getString(R.string.destinations_map_title)
                }
            }
        }.attach()

        // Swiping between pages is disabled, so pages change only through the tabs.
        binding.pagerDestination.isUserInputEnabled = false
        binding.btnFilterDestinations.setOnClickListener(
            DestinationsClickListener(
                this,
                DESTINATIONS_CARDS
            )
        )

        binding.searchViewDestinations.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit and replaces the voice button's click listener each time, so
            // after the first change the listener set further down is no longer used.
            override fun afterTextChanged(editable: Editable?) {
                // Cambiar icono y comportamiento del botón de voz
                binding.btnVoiceInputDestinations.apply {
                    setImageResource(
                        if (editable.isNullOrEmpty()) R.drawable.ic_speech_to_text
                        else R.drawable.ic_cross
                    )
                    // The captured editable is read at click time: empty starts speech input,
                    // non-empty clears the field.
                    setOnClickListener {
                        if (editable.isNullOrEmpty()) {
                            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            intent.putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                            )
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                            try {
                                // Request code 1 must match the branch in onActivityResult; if no
                                // recognizer activity can be started, the exception message is
                                // shown in a toast.
                                this@DestinationsFragment.startActivityForResult(intent, 1)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this@DestinationsFragment.context,
                                    " " + e.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Clearing the text triggers both watchers again, so the icon returns
                            // to the microphone and the query becomes empty.
                            binding.searchViewDestinations.text.clear()
                        }
                    }
                }
            }
        })

        binding.searchViewDestinations.onFocusChangeListener =
            DestinationsFocusListener(binding, this)
        // ActionClickListener's case 12: clear the search and hide the keyboard.
        binding.cancelButton.setOnClickListener {
            binding.searchViewDestinations.clearFocus()
            binding.searchViewDestinations.text.clear()
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.searchViewDestinations.windowToken, 0)
        }

        // This listener stays in place only until the first text change, when the first watcher
        // overwrites it.
        binding.btnVoiceInputDestinations.setOnClickListener(
            DestinationsClickListener(
                this,
                DESTINATIONS_MAP
            )
        )

        // Both watchers fire on each edit. Any non-empty text becomes the query unchanged; empty
        // text sends "" and also drops focus from the field.
        binding.searchViewDestinations.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isNotEmpty = !s.isNullOrEmpty()
                if (isNotEmpty) {
                    viewModel.setSearchQuery(s.toString())
                } else {
                    viewModel.setSearchQuery("")
                    binding.searchViewDestinations.clearFocus()
                }
            }

        })

        // Actualiza la visibilidad del dot indicator según el estado del filtro
        // Observar cambios en el estado de la vista para actualizar la visibilidad del dotIndicator
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes with the current
            // state, so the dot is always recomputed on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val hasActiveFilters =
                        state.activeFilters.isNotEmpty() || state.placesFilterType != PlacesFilter.ALL
                    // The dot shows when any filter is active or the filter type is not ALL; with
                    // no filters and type ALL it is hidden.
                    binding.dotIndicator.visibility =
                        if (hasActiveFilters) View.VISIBLE else View.GONE
                }
            }
        }

        // Drops focus at setup so the field does not start focused.
        binding.searchViewDestinations.clearFocus()
        // contentIfNotHandled returns true only for an event not yet consumed, so a recreated view
        // does not clear the field a second time.
        viewModel.clearSearchBarEvent.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled == true) binding.searchViewDestinations.text.clear()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinations.collect { list ->

                    // Capturamos los datos ANTES de limpiar el estado
                    val args = arguments
                    // The lookup runs only while the fragment has non-empty arguments; otherwise
                    // the emission is just cleared below.
                    if (args != null && !args.isEmpty) {
                        val args = DestinationsFragmentArgs.fromBundle(requireArguments())
                        val placeName = args.place
                        // A destination matches when its nameImplan equals the "place" argument;
                        // its display name is taken from the entry whose idLanguage matches the
                        // selected language, so a missing translation leaves name null.
                        val destination = list?.find { it.nameImplan == placeName }
                        val destinationId = destination?.id
                        val name =
                            destination?.destinationName
                                ?.find { it.idLanguage == viewModel.state.value.selectedLanguage }
                                ?.valueText

                        // Ahora navegamos usando las variables capturadas
                        val navController = findNavController()
                        when {
                            // A premium destination with both an id and a translated name opens
                            // the details activity. A premium one lacking a name falls through to
                            // the next branch if it has an id.
                            destination?.isPremium == true && destinationId != null && name != null -> {
                                navController.navigateToDirections(
                                    directions = DestinationsFragmentDirections.toDestinationDetailsActivity(
                                        destinationId = destinationId,
                                        destinationName = name
                                    )
                                )

                                // Blanking "place" after navigating means later emissions look up
                                // an empty name, not the one already handled.
                                requireArguments().putString("place", "")
                            }

                            // Any matched destination with an id, non-premium or without a
                            // translated name, opens the places graph with "destination_id" in its
                            // arguments.
                            destinationId != null -> {
                                navController.navigateToAction(
                                    R.id.action_destinationsFragment_to_placesNavGraph,
                                    bundleOf("destination_id" to destinationId)
                                )
                                requireArguments().putString("place", "")
                            }
                        }
                    }

                    // Runs for every emission, matched or not, so the view model's list is reset
                    // after each check.
                    viewModel.clearDestinations()
                }
            }
        }

    }

    companion object {
        /**
         * Passed to DestinationsClickListener; DESTINATIONS_MAP equals the pager position that the
         * tab mediator labels as the map tab.
         */
        const val DESTINATIONS_CARDS = 0
        const val DESTINATIONS_MAP = 1
    }
}
