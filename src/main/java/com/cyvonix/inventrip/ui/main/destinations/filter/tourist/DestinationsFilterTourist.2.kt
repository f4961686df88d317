package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.ui.main.connections.list.edit.ActionClickListener
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DestinationsFilterTourist
    : Hilt_DestinationsFilterTourist<FragmentDestinationsFilterTouristBinding>(
    FragmentDestinationsFilterTouristBinding::inflate) {
    companion object{
        private const val REQUEST_CODE_SPEECH_INPUT = 1
    }
    val sharedViewModel: DestinationsCardsViewModel by activityViewModels()
    val args: DestinationsFilterTouristArgs by navArgs()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SPEECH_INPUT -> {
                    val result = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognizer result is used. Setting the text fires the
                    // watchers below, which push it as the search query.
                    binding.searchViewRoutesFilter.setText(result?.get(0))
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets any query left in the activity-scoped shared view model before the filter type is
        // set, so the list opens without a text filter.
        sharedViewModel.onSearchQueryChanged("")
        sharedViewModel.setFilterType(args.filterType)
        binding.apply {
            btnClearAll.setOnClickListener( TouristClickListener(this@DestinationsFilterTourist, 1) )

            // Posting runs this later on the UI thread, after the current layout work.
            btnClearAll.post(ToolbarMarginRunnable(this@DestinationsFilterTourist))

            searchViewRoutesFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty or null text resets the query to "" and drops focus from the search
                    // field.
                    if ( s?.length == 0 || s == null )  {
                        sharedViewModel.onSearchQueryChanged("")
                        binding.searchViewRoutesFilter.clearFocus()
                    } else {
                        sharedViewModel.onSearchQueryChanged("$s")
                    }
                }
            })

            // This when is exhaustive, so a new filter type needs a title here.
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

        sharedViewModel.loadFilters()
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the state flow collected only while the lifecycle is at least STARTED. The
            // values themselves are ignored.
            sharedViewModel.viewState.flowWithLifecycle(lifecycle).collect { }
        }

        binding.btnVoiceInputRoutesFilter.setOnClickListener(TouristClickListener(this, 3)
        )

        // The voice button shows only while the field is empty, and the cancel button below only
        // while it has text.
        binding.searchViewRoutesFilter.addTextChangedListener(afterTextChanged = { text ->
            binding.btnVoiceInputRoutesFilter.isVisible = text.isNullOrEmpty()
        }
        )

        binding.searchViewRoutesFilter.addTextChangedListener(afterTextChanged = { text ->
            binding.cancelButton.isVisible = !text.isNullOrEmpty()
        }
        )
        binding.searchViewRoutesFilter.onFocusChangeListener = SearchFocusListener(binding)

        binding.cancelButton.setOnClickListener(ActionClickListener(13, binding,this))
    }
    // Walks every fragment depth-first, including child managers, and dismisses each
    // DialogFragment. Allowing state loss avoids an exception after state is saved. A null manager
    // returns at once.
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
