/*
 * Routes a click on one of the map screen's navigation controls to the fragment, with the action
 * fixed at construction. Codes that have no branch, such as 1 or 5, do nothing on click.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.widget.Toast
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Dispatches on action. 0 goes up in the nav controller and 2 starts speech input. 3 starts a
 * route, 4 enables location tracking and 6 hides the preview card.
 */
class NavigationClickListener(
    val fragment: DestinationDetailsInnerMapFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            2 -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                )
                // toLanguageTag gives a language tag such as "en-US", the string form
                // EXTRA_LANGUAGE expects.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                try {
                    // Request code 1 is the code the fragment's result handling receives along
                    // with the recognized text. If starting the recognizer throws, for example
                    // because no activity can handle the intent, the message is shown in a short
                    // toast.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> DestinationDetailsInnerMapFragment.startRoute(fragment)
            4 -> fragment.enableLocationTracking()
            6 -> fragment.viewModel.setBottomSheetFlag(false)
        }
    }
}
