/*
 * Shows the events held in the EventsViewModel state, narrowed by the search text, and opens the
 * details of a tapped event. While the view is at least started, the view model's state feeds the
 * adapter. Typed text goes to filterEvents. Voice recognition writes its first result into the
 * same field, so it filters the same way as typed text. A tap derives a numeric id from the
 * event's identifier, logs the event with the destination argument and then navigates.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.list

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.databinding.FragmentEventListBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.EventDetailsFragmentArgs
import com.cyvonix.inventrip.ui.main.destinationdetail.events.list.adapter.EventListAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel
import com.cyvonix.inventrip.utils.navigateToAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The upcoming events of a destination (argument touristDestination), with text or voice search;
 * a tap logs the event and opens its details.
 */
@AndroidEntryPoint
class EventListFragment :
    Hilt_EventListFragment<FragmentEventListBinding>(FragmentEventListBinding::inflate) {

    /**
     * Scoped to this fragment, so the list and the filter survive configuration changes but are
     * cleared when the fragment is finally removed.
     */
    internal val viewModel: EventsViewModel by viewModels()

    /**
     * Parsed on first use, which happens in openEvent. A missing touristDestination throws at that
     * point.
     */
    private val args by lazy { EventListFragmentArgs.fromBundle(requireArguments()) }

    private val logTag = "EventListFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The language is read once from the current state, so a later language change does not
        // reach this adapter.
        val adapter = EventListAdapter(viewModel.state.value.selectedLanguage, ::openEvent)
        binding.rvEventList.adapter = adapter

        // Fires on every change, including the setText from voice input and the clear from the
        // cancel button, so both refilter the list.
        binding.searchViewEvents.doAfterTextChanged { text ->
            viewModel.filterEvents(text?.toString().orEmpty())
        }
        binding.searchViewEvents.setOnFocusChangeListener { _, hasFocus ->
            binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // Clearing the text also resets the filter through the watcher above. The keyboard is
        // hidden separately because clearing focus alone does not hide it.
        binding.cancelButton.setOnClickListener {
            binding.searchViewEvents.clearFocus()
            binding.searchViewEvents.text.clear()
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.searchViewEvents.windowToken, 0)
        }
        binding.btnVoiceInputEvents.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            try {
                // Request code 1 is matched in onActivityResult. If no activity can handle speech
                // recognition, the exception is caught here and only shown as a toast.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                Toast.makeText(context, " " + e.message, Toast.LENGTH_SHORT).show()
            }
        }

        // repeatOnLifecycle stops collecting below STARTED and starts again when the view returns.
        // The StateFlow then re-delivers the current state to the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> adapter.submitList(state.events) }
            }
        }
    }

    private fun openEvent(event: Event) {
        // The id is the text after the last slash of identifier, so an identifier ending in "/42"
        // gives 42. An identifier without a numeric tail makes the tap do nothing.
        val eventId = event.identifier.substringAfterLast('/').toIntOrNull() ?: return
        viewModel.trackEvent(event.name, eventId, logTag, args.touristDestination)
        findNavController().navigateToAction(
            R.id.action_eventListFragment_to_eventDetailsFragment,
            EventDetailsFragmentArgs(eventId).toBundle()
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1 that carries data is applied. The first
        // transcription becomes the search text.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            binding.searchViewEvents.setText(result?.get(0))
        }
    }
}
