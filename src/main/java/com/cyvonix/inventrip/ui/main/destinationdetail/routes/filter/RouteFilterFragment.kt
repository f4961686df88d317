/*
 * Runs the route filter screen against RouteListViewModel, scoped to the host activity so every
 * fragment of that activity asking for it gets the same instance. On creation it resets the search
 * query, gives the buttons RouteFilterClickListener instances told apart by numeric ids, and
 * attaches watchers to the search field that push each edit into the view model as the query. A
 * collector tied to the view lifecycle redraws the result and filter counts on every state
 * emission and rebuilds the Compose list of tourist types, sorted by TouristTypeNameComparator.
 * Speech input is started with startActivityForResult, and its top match comes back through
 * onActivityResult into the search field, where the same watchers apply it as a query.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import android.app.Activity.RESULT_OK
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
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class RouteFilterFragment :
    Hilt_RouteFilterFragment<FragmentDestinationsFilterTouristBinding>(FragmentDestinationsFilterTouristBinding::inflate) {

    /**
     * activityViewModels ties this instance to the host activity, so the filter state outlives
     * this fragment being closed and reopened while the activity stays alive.
     */
    val sharedViewModel: RouteListViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the search query.
        sharedViewModel.filterBySearchQuery("")


        binding.apply {
            // Clean the filters selected.
            btnClearAll.setOnClickListener(
                RouteFilterClickListener(this@RouteFilterFragment, LISTENER_1)
            )

            // On Search view layout.
            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // en: intentionally empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // en: intentionally empty
                }

                // Each edit is forwarded as the query; once the field is emptied the focus is also
                // dropped, which fires the focus listener below and brings the bottom bar back.
                override fun afterTextChanged(editable: Editable?) {
                    editable.let {
                        if (editable.isNullOrEmpty()) {
                            sharedViewModel.filterBySearchQuery("")
                            binding.searchViewRoutesFilter.clearFocus()
                        } else {
                            sharedViewModel.filterBySearchQuery(editable.toString())
                        }
                    }
                }

            })

            // Title for Filter.
            tvToolbarTitle.text = getString(R.string.header_filter)

            // Back button.
            btnBack.setOnClickListener(RouteFilterClickListener(this@RouteFilterFragment, LISTENER_2))

            // View Results button.
            materialButton.setOnClickListener(RouteFilterClickListener(this@RouteFilterFragment, LISTENER_3))

            sharedViewModel.updateTouristTypeSelection()

            // Collection runs on the view's lifecycle, so it stops when the view drops below
            // STARTED and resumes with the latest state when it returns; the fragment's own
            // lifecycle can outlive the view and its binding.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sharedViewModel.getState().collect { state ->
                        binding.materialButton.text = getString(
                            R.string.android_show_results_template,
                            state.filteredData?.size
                        )
                        binding.tvFiltersSelected.text = getString(
                            R.string.android_filters_selected_template,
                            state.activeFilters.size
                        )
                        // When touristTypesFiltered is null the previous Compose content stays on
                        // screen; otherwise setContent replaces it with a freshly built list.
                        state.touristTypesFiltered?.let { list ->
                            binding.composableFilter.setContent {
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(colorResource(id = R.color.containerBackground))
                                ) {
                                    // The sorted list, not the raw one, goes to each item, so the
                                    // index-based corner and divider choices in TouristTypeItem
                                    // match the order shown on screen.
                                    val sortedList = list.sortedWith(
                                        TouristTypeNameComparator(state)
                                    )
                                    itemsIndexed(sortedList) { index, touristType ->
                                        TouristTypeItem(
                                            index,
                                            sortedList,
                                            touristType,
                                            state,
                                            sharedViewModel
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        with(binding) {
            // Switch the voice button between clearing the text and speech input.
            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // en: intentionally empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // en: intentionally empty
                }

                // Both the icon and the click action are reset after every edit: with text the
                // button clears the field, and when the field is empty it starts speech input.
                // Until the first edit the button keeps the LISTENER_4 listener set further down,
                // because this lambda only replaces it once the text changes.
                override fun afterTextChanged(s: Editable?) {
                    btnVoiceInputRoutesFilter.setImageResource(
                        if (!s.isNullOrEmpty()) R.drawable.ic_cross else R.drawable.ic_speech_to_text
                    )

                    btnVoiceInputRoutesFilter.setOnClickListener {
                        if (!s.isNullOrEmpty()) {
                            // Limpiar texto si hay algo escrito
                            binding.searchViewRoutesFilter.text.clear()
                        } else {
                            // Abrir reconocimiento de voz si está vacío
                            val intent = Intent(RECOGNIZE_SPEECH)
                            // These extras ask for the free-form language model, the device's
                            // default locale as a language tag, and a prompt shown by the
                            // recogniser.
                            intent.run {
                                putExtra(EXTRA_LANGUAGE_MODEL, "free_form")
                                putExtra(EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                                putExtra(EXTRA_PROMPT, "Speak to text")
                            }
                            // startActivityForResult throws when no app on the device handles
                            // speech recognition; the exception message is then shown as a toast,
                            // so the tap does not crash the screen.
                            try {
                                startActivityForResult(intent, RESULT_CODE_SPEECH_TO_TEXT)
                            } catch (e: Exception) {
                                Toast.makeText(context, " " + e.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                }
            )

            // Shows the cancel button while the search bar is focused.
            searchViewRoutesFilter.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused) {
                    // Losing focus empties the field, and through the query watchers that resets
                    // the view model's search to an empty query.
                    searchViewRoutesFilter.text.clear()
                    cancelButton.visibility = View.GONE
                    clBottom.visibility = View.VISIBLE

                } else {
                    // While the field is focused the cancel button replaces the bottom bar, and
                    // the two swap back on blur.
                    cancelButton.visibility = View.VISIBLE
                    clBottom.visibility = View.GONE
                }
            }

            // Cancel button of the search bar.
            // The same as the shared ActionClickListener's CANCEL_BUTTON_LISTENER case, which waits for the
            // screens it names.
            cancelButton.setOnClickListener {
                // Clearing the focus first makes the focus listener empty the text, so the next
                // clear acts on an already empty field; the keyboard is then hidden using the
                // field's window token.
                searchViewRoutesFilter.clearFocus()
                searchViewRoutesFilter.text.clear()
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(searchViewRoutesFilter.windowToken, 0)
            }
        }

        with(binding) {
            // Funcionalidad de la TextView de la barra de búsqueda que solicita y obtiene el texto de la voz.
            btnVoiceInputRoutesFilter.setOnClickListener(RouteFilterClickListener(this@RouteFilterFragment, LISTENER_4))

            // Clears the query and the focus when the search text is emptied.
            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // en: intentionally empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // en: intentionally empty
                }

                override fun afterTextChanged(editable: Editable?) {
                    editable.let {
                        if (editable.isNullOrEmpty()) {
                            sharedViewModel.filterBySearchQuery("")
                            binding.searchViewRoutesFilter.clearFocus()
                        } else {
                            sharedViewModel.filterBySearchQuery(editable.toString())
                        }
                    }
                }

            })
        }
    }

    /**
     * Walks the fragment tree depth first from the given manager, dismissing each DialogFragment
     * it meets and then descending into every fragment's child manager, dialogs included.
     * dismissAllowingStateLoss lets this run even after state has been saved, at the cost of the
     * dismissal not being restored. A null manager ends that branch of the walk.
     */
    fun dismissDialogFragments(fragmentManager: FragmentManager?) {
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            dismissDialogFragments(fragment.childFragmentManager)
        }
    }

    // Puts the recognised speech into the search field.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for the request code used when launching speech input
        // is handled; any other result is ignored.
        if (requestCode == RESULT_CODE_SPEECH_TO_TEXT && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The first entry of EXTRA_RESULTS is the recogniser's top match. Setting it fires the
            // watchers, so the query is applied as if typed, and a missing list sets null, which
            // leaves the field empty.
            binding.searchViewRoutesFilter.setText(result?.get(0))
        }
    }

    companion object {
        /**
         * Request code that ties the speech launch to its result in onActivityResult.
         */
        private const val RESULT_CODE_SPEECH_TO_TEXT: Int = 1

        // Key for Intent internal keys/values
        private const val RECOGNIZE_SPEECH: String = "android.speech.action.RECOGNIZE_SPEECH"
        private const val EXTRA_LANGUAGE_MODEL: String = "android.speech.extra.LANGUAGE_MODEL"
        private const val EXTRA_LANGUAGE: String = "android.speech.extra.LANGUAGE"
        private const val EXTRA_PROMPT: String = "android.speech.extra.PROMPT"

        /**
         * Ids handed to RouteFilterClickListener, one per button: clear all 0, back 1, view
         * results 2, voice input 3.
         */
        private const val LISTENER_1: Int = 0
        private const val LISTENER_2: Int = 1
        private const val LISTENER_3: Int = 2
        private const val CANCEL_BUTTON_LISTENER: Int = 5
        private const val LISTENER_4: Int = 3
    }
}
