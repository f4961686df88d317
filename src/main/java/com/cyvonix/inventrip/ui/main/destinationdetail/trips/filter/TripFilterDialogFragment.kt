/*
 * Shows a filter screen for trips by tourist type, backed by the activity-scoped TripListViewModel
 * it shares with other screens. On creation it clears the search query and asks the view model to
 * apply the tourist filter. It then collects the view model's state while the view is started,
 * writing the result and active-filter counts into the button and label and rebuilding the Compose
 * list of tourist types through TripFilterListContent. Typing in the search field feeds
 * searchTrips. The voice button either launches speech recognition, whose first result comes back
 * through onActivityResult into the field, or clears the text.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter.SearchFocusListener
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripFilterDialogFragment : Hilt_TripFilterDialogFragment<FragmentDestinationsFilterTouristBinding>(
    FragmentDestinationsFilterTouristBinding::inflate
) {


    /**
     * Scoped to the activity, so this screen reads and changes the same search and filter state as
     * any other screen in that activity using TripListViewModel.
     */
    val sharedViewModel: TripListViewModel by activityViewModels()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 1 is the speech recognition started from the voice input button
        if (requestCode == 1) {
            // Only a successful recognition that carries data is used; its first hypothesis
            // replaces the search text, which fires the text watchers and so runs searchTrips with
            // it.
            if (resultCode == Activity.RESULT_OK && null != data) {
                val result: ArrayList<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.searchViewRoutesFilter.setText(result?.get(0))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from an empty query so an earlier search does not carry over; this runs before
        // any watcher is attached, so no watcher sees it.
        sharedViewModel.searchTrips("")

        with (binding) {
            btnClearAll.setOnClickListener(TripFilterClickListener(this@TripFilterDialogFragment, 1))

            searchViewRoutesFilter.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // An empty field resets the search and drops focus; any other content is passed
                // whole, so typing "mu" calls searchTrips("mu").
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.isEmpty()){
                        sharedViewModel.searchTrips("")
                        binding.searchViewRoutesFilter.clearFocus()
                    } else {
                        val results = s.toString()
                        sharedViewModel.searchTrips(results)
                    }
                }
            })

            tvToolbarTitle.text = getString(R.string.header_filter)
            btnBack.setOnClickListener(TripFilterClickListener(this@TripFilterDialogFragment, 2))
            materialButton.setOnClickListener(TripFilterClickListener(this@TripFilterDialogFragment, 3))
        }

        // Runs before collection starts, so the first collected state can already include the
        // tourist filter.
        sharedViewModel.applyTouristFilter()
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and starts again when
                // the screen returns, so the counts and list are refreshed from the latest state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sharedViewModel.state.collect { state ->
                        binding.materialButton.text = getString(R.string.android_show_results_template, state.filteredData?.size)
                        binding.tvFiltersSelected.text = getString(R.string.android_filters_selected_template,
                            state.activeFilters.size)

                        // A null list leaves the previous content in place; otherwise setContent
                        // replaces the whole LazyColumn on every emission.
                        state.touristTypesFiltered?.let { data ->
                        binding.composableFilter.setContent{
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.containerBackground)),
                                    content = TripFilterListContent(touristTypes = data, state = state, fragment = this@TripFilterDialogFragment)

                                )
                            }
                        }

                    }
                }
            }


        with(binding) {
            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Rebuilt on every edit so the icon and tap action follow the text: an empty
                    // field shows the speech icon and a tap starts recognition, while any text
                    // shows a cross and a tap clears the field, which then resets the search
                    // through the watchers.
                    btnVoiceInputRoutesFilter.setImageResource(if (s == null || s.isEmpty()) R.drawable.ic_speech_to_text else R.drawable.ic_cross)
                    btnVoiceInputRoutesFilter.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (s == null || s.isEmpty()) {
                                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                                    intent.putExtra(
                                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                                    )
                                    intent.putExtra(
                                        RecognizerIntent.EXTRA_LANGUAGE,
                                        Locale.getDefault().toLanguageTag()
                                    )
                                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

                                    try {
                                        // Request code 1 is the one onActivityResult checks; if no
                                        // activity can handle speech recognition, the thrown
                                        // exception's message is shown in a short toast instead.
                                        startActivityForResult(intent, 1)
                                    } catch (e: Exception) {
                                        Toast.makeText(
                                            context,
                                            " " + e.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    binding.searchViewRoutesFilter.text?.clear()
                                }
                            }
                        }
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.searchViewRoutesFilter.onFocusChangeListener =
                SearchFocusListener(binding, 1)

            // The same as case 9 of the shared ActionClickListener, which waits for the screens it names.
            binding.cancelButton.setOnClickListener {
                searchViewRoutesFilter.clearFocus()
                searchViewRoutesFilter.text.clear()
                // Clearing the text also fires the watchers, which reset the search; the soft
                // keyboard is then hidden for the field's window.
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(searchViewRoutesFilter.windowToken, 0)
            }
        }
        // Set after the watcher above, so this listener handles taps only until the text first
        // changes, when the watcher puts its own listener in its place.
        binding.btnVoiceInputRoutesFilter.setOnClickListener(TripFilterClickListener(this@TripFilterDialogFragment, 0))
        binding.searchViewRoutesFilter.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Follows the same rule as the first search watcher; both stay registered, so each
            // edit reaches searchTrips through each of them.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()){
                    sharedViewModel.searchTrips("")
                    binding.searchViewRoutesFilter.clearFocus()
                } else {
                    val results = s.toString()
                    sharedViewModel.searchTrips(results)
                }
            }
        })

  }

    /**
     * Walks the fragment tree depth first from fm, dismissing every DialogFragment it finds,
     * including those nested in child managers; dismissAllowingStateLoss lets it run even after
     * state has been saved, and a null manager or fragment list ends that branch.
     */
    fun dismissDialogs(fm: FragmentManager?) {
        fm?.fragments?.forEach { fragment ->
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            dismissDialogs(fragment.childFragmentManager)
        }
    }
}
