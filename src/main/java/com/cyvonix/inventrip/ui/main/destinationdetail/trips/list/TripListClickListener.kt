/*
 * Handles clicks on the trip list screen by integer action code: 0 navigates to the trip filter
 * destination, and every other code starts free-form speech recognition in the device's default
 * locale for the search field.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction
import java.util.Locale

class TripListClickListener(
    private val fragment: TripListFragment,
    private val action: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().navigateToAction(R.id.action_tripListFragment_to_tripFilter)
            // Voice input for the search field
            else -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                }
                try {
                    // The result comes back to the fragment under request code 1; any exception
                    // from starting the activity, such as no installed recognizer, is caught and
                    // its message shown as a short toast instead of crashing the screen.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, " ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
