package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import helpers.SpeechIntentHelper
import kotlinx.coroutines.launch

/**
 * Dispatches on action. 0 goes to the nav controller, 1 to the action button, and 2 starts speech
 * input. 3 starts a route and 4 enables location tracking. 5 and 6 set view model flags. Any other
 * value relaunches observer setup.
 */
class NavigationClickListener(
    val fragment: DestinationDetailsInnerMapFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().p()
            1 -> fragment.viewModel.onActionButtonClicked()
            2 -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                )
                SpeechIntentHelper.addSpeechExtras(intent, RecognizerIntent.EXTRA_LANGUAGE, RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                // Starting the activity throws when no installed app handles speech recognition;
                // the message is then shown instead of crashing.
                try {
                    // The recognized text comes back to the fragment with request code 1.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    SpeechIntentHelper.showMessage(
                        " ",
                        e.message,
                        fragment.context,
                        0,
                    )
                }
            }
            3 -> DestinationDetailsInnerMapFragment.startRoute(fragment)
            4 -> DestinationDetailsInnerMapFragment.enableLocationTracking(fragment)
            5 -> fragment.viewModel.setActionButtonActive(true)
            6 -> fragment.viewModel.setPoiSelected(false)
            else -> fragment.lifecycleScope.launch {
                setupObserversBlock(fragment)
            }
        }
    }
}
