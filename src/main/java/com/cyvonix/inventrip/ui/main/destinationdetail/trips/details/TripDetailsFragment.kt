/*
 * Shows a trip's details as a two-page ViewPager2 with swiping turned off and the pages tied to
 * tabs. The second page is a map, and selecting it reveals a search box, a filter button and a
 * voice input button. Search text and filter choices go to a view model scoped to the activity. A
 * Compose overlay reads that view model's state to show a filter dialog and two sub-screens, one
 * for interests and one for place types. Voice input starts the system speech recognizer with
 * request code 1 and writes the returned text into the search box, which then takes the same
 * text-watcher path as typed input.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentTripDetailsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.composable.FilterScreen
import com.cyvonix.inventrip.ui.main.composable.MapFilter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter.OnSwitchFragmentListener
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.adapter.TripDetailsPagerAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TripDetailsFragment :
    Hilt_TripDetailsFragment<FragmentTripDetailsBinding>(FragmentTripDetailsBinding::inflate),
    OnSwitchFragmentListener {

    private val args: TripDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so any fragment in the same activity that asks for
     * TripDetailsViewModel gets this same instance, with the same search query and filters.
     */
    val viewModel: TripDetailsViewModel by activityViewModels()

    /**
     * Pager positions. The page-change callback below hides the search controls at
     * TRIP_DETAILS_MAIN (0) and shows them at TRIP_DETAILS_MAP (1).
     */
    companion object {
        const val TRIP_DETAILS_MAIN = 0
        const val TRIP_DETAILS_MAP = 1
    }

    /**
     * Called through OnSwitchFragmentListener to jump to the map page. Swiping is disabled, so
     * outside the tabs this is the only way the page changes.
     */
    override fun onSwitch() {
        binding.pagerTripDetails.setCurrentItem(TRIP_DETAILS_MAP)
    }

    /**
     * Request code 1 matches the startActivityForResult calls made by the voice button. Calling
     * setText fires afterTextChanged, so the recognized text reaches updateSearchQuery and the mic
     * icon turns into a cross.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the speech recognition started from the voice input button
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The extra is read as a nullable list. Element 0 is taken as the query.
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            binding.searchViewTrips.setText(result?.get(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation arguments are passed to the adapter, so each page is built for the same
        // trip, destination and nameImplan.
        binding.pagerTripDetails.adapter = TripDetailsPagerAdapter(
            tripId = args.tripId,
            fragment = this,
            nameImplan = args.nameImplan,
            destinationId = args.destinationId,
        )
        // Turning off user swiping means only tab taps and onSwitch can change the page, so
        // onPageSelected below is reached only through them.
        binding.pagerTripDetails.isUserInputEnabled = false
        // Keeps the tab selection and the pager position in sync. TabConfigStrategy sets up each
        // tab.
        TabLayoutMediator(
            binding.tabTripDetails,
            binding.pagerTripDetails,
            TabConfigStrategy(this@TripDetailsFragment)
        ).attach()

        // Any position other than 0 or 1 matches no branch, so visibility stays as it was.
        binding.pagerTripDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    TRIP_DETAILS_MAIN -> {
                        binding.searchViewContainer.visibility = View.GONE
                        binding.searchViewTrips.visibility = View.GONE
                        binding.btnFilterTrips.visibility = View.GONE
                        binding.btnVoiceInputTrips.visibility = View.GONE
                    }

                    TRIP_DETAILS_MAP -> {
                        binding.searchViewContainer.visibility = View.VISIBLE
                        binding.searchViewTrips.visibility = View.VISIBLE
                        binding.btnFilterTrips.visibility = View.VISIBLE
                        binding.btnVoiceInputTrips.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Flips showFilterDialog in the view model state. The first AnimatedVisibility in the
        // Compose overlay reacts to that flag.
        binding.btnFilterTrips.setOnClickListener {
            viewModel.toggleFilterDialog()
        }

        binding.routesFilterComposableView.setContent {
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // These two sub-screen flags are local Compose state held with remember, not in the
            // view model, so they are lost whenever this composition is rebuilt.
            var showInterestsFilterComposable by remember { mutableStateOf(false) }
            var showPlaceToVisitFilterComposable by remember { mutableStateOf(false) }
            val currentLocationState by viewModel.currentLocation.collectAsStateWithLifecycle()
            // Passing initialOffsetY = { it } starts the panel a full height below its place, so
            // it slides up from the bottom while fading in. For a 800 px panel it starts at y =
            // 800.
            val filterEnterTransition = fadeIn() + slideInVertically(
                initialOffsetY = { it }
            )

            val filterExitTransition = fadeOut() + slideOutVertically(
                targetOffsetY = { it }
            )
            AnimatedVisibility(
                visible = uiState.showFilterDialog,
                enter = filterEnterTransition,
                exit = filterExitTransition,
                modifier = Modifier.fillMaxSize()
            ) {
                // Filter changes go to the view model as soon as they are made, so onShowResults
                // only needs to close the dialog. The badge count adds up three selections: for
                // example 2 interests + 1 place type + 3 services gives 6.
                MapFilter(
                    showInterestsFilter = {
                        showInterestsFilterComposable = !showInterestsFilterComposable
                    },
                    showPlaceToVisitFilter = {
                        showPlaceToVisitFilterComposable = !showPlaceToVisitFilterComposable
                    },
                    onClearAllFilters = { viewModel.resetFilters() },
                    interestsCount = uiState.selectedTouristTypes.size,
                    placesCount = uiState.selectedTypes.size,
                    basicServices = uiState.basicServices,
                    selectedServicesList = uiState.selectedBasicServices,
                    showDialog = true,
                    onTogglePlaceToVisit = { viewModel.toggleType(it) },
                    onDistanceValuesChange = { viewModel.updateDistance(it) },
                    distanceValue = uiState.distanceValues,
                    onDistanceEnable = { viewModel.enableDistance(it) },
                    distanceEnabled = uiState.distanceEnabled,
                    onDismiss = { viewModel.toggleFilterDialog() },
                    onShowResults = { viewModel.toggleFilterDialog() },
                    resultsCount = uiState.poisCount,
                    selectedFiltersCount = (uiState.selectedTouristTypes.size +
                            uiState.selectedTypes.size + uiState.selectedBasicServices.size),
                    language = uiState.selectedLanguage,
                    unit = currentLocationState.units
                )
            }

            val enterTransition = fadeIn() + slideInVertically(
                initialOffsetY = { it }
            )

            val exitTransition = fadeOut() + slideOutVertically(
                targetOffsetY = { it }
            )
            AnimatedVisibility(
                visible = showInterestsFilterComposable,
                enter = enterTransition,
                exit = exitTransition,
                modifier = Modifier.fillMaxSize()
            ) {
                // Interests sub-screen. onApply clears the local flag and then calls
                // toggleFilterDialog, which flips the dialog flag. If the dialog is open
                // underneath, applying closes both layers at once. onDismiss closes only this
                // layer.
                FilterScreen(
                    onDismiss = {
                        showInterestsFilterComposable = !showInterestsFilterComposable
                    },
                    interests = uiState.touristTypes,
                    preselectedInterests = uiState.selectedTouristTypes,
                    onToggleInterest = { viewModel.toggleTouristType(it) },
                    onApply = {
                        showInterestsFilterComposable = !showInterestsFilterComposable
                        viewModel.toggleFilterDialog()
                    },
                    onClear = { viewModel.clearSelectedTouristTypes() },
                    language = uiState.selectedLanguage
                )
            }

            val enterTransition2 = fadeIn() + slideInVertically(
                initialOffsetY = { it }
            )

            val exitTransition2 = fadeOut() + slideOutVertically(
                targetOffsetY = { it }
            )
            AnimatedVisibility(
                visible = showPlaceToVisitFilterComposable,
                enter = enterTransition2,
                exit = exitTransition2,
                modifier = Modifier.fillMaxSize()
            ) {
                // Place-type sub-screen. It toggles through toggleSelectedType, while MapFilter's
                // own onTogglePlaceToVisit uses toggleType. Apply closes it the same way as the
                // interests screen.
                FilterScreen(
                    onDismiss = {
                        showPlaceToVisitFilterComposable = !showPlaceToVisitFilterComposable
                    },
                    placesToVisit = uiState.poiType,
                    selectedPlaces = uiState.selectedTypes,
                    onTogglePlaceToVisit = { viewModel.toggleSelectedType(it) },
                    onApply = {
                        showPlaceToVisitFilterComposable = !showPlaceToVisitFilterComposable
                        viewModel.toggleFilterDialog()
                    },
                    onClearPlaces = { viewModel.clearSelectedTypes() },
                    language = uiState.selectedLanguage
                )
            }
        }

        // This is the first click handler. It applies until the first text change, when the
        // watcher replaces it with one that depends on the text.
        binding.btnVoiceInputTrips.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            )
            // Asks for recognition in the device's locale as a language tag, such as "en-US".
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
            try {
                // If no activity can handle the recognizer intent, the exception is caught and its
                // message is shown in a toast.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                Toast.makeText(context, " " + e.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Every edit is sent to the view model, with "" for empty text. When the text becomes
        // empty, the box also loses focus, and the focus listener below then hides the cancel
        // button.
        binding.searchViewTrips.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    viewModel.updateSearchQuery("")
                    binding.searchViewTrips.clearFocus()
                } else viewModel.updateSearchQuery(s.toString())
                binding.btnVoiceInputTrips.setImageResource(
                    if (s.isNullOrEmpty()) R.drawable.ic_speech_to_text else R.drawable.ic_cross
                )

                // With text present the button clears it, otherwise it starts voice input
                binding.btnVoiceInputTrips.setOnClickListener {
                    // The listener is rebuilt on every text change, so the captured s always holds
                    // the latest text when the button is clicked.
                    if (!s.isNullOrEmpty()) {
                        // Clearing the text runs afterTextChanged again with empty text. That
                        // sends "" to the view model and brings back the mic icon and the
                        // voice-input behaviour.
                        binding.searchViewTrips.text.clear()
                    } else {
                        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        intent.putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                        )
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                        try {
                            startActivityForResult(intent, 1)
                        } catch (e: Exception) {
                            Toast.makeText(context, " " + e.message.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // The cancel button shows only while the search box has focus.
        binding.searchViewTrips.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

        // Clearing the text triggers the watcher, which already sends "" and removes focus. The
        // explicit clearFocus and the keyboard hiding still run even if the box was already empty.
        binding.cancelButton.setOnClickListener {
            binding.searchViewTrips.text.clear()
            binding.searchViewTrips.clearFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(requireView().windowToken, 0)
        }

        // Outside MainActivity, clipToPadding is turned off on rootView so content can draw into
        // the padding area, and window inset handling on the root is given to
        // InsetsPaddingListener.
        if (requireActivity() !is MainActivity) {
            binding.rootView.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsPaddingListener())
        }
    }
}
