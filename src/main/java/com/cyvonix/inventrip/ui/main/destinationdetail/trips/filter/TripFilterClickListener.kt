/*
 * Handles clicks in the trip filter dialog, one listener per button chosen by an integer action
 * code: 0 starts speech recognition for the search field, 1 clears filters through the shared view
 * model, 2 dismisses this dialog, and any other code calls dismissDialogs with the parent fragment
 * manager.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import java.util.Locale

class TripFilterClickListener(
    private val fragment: TripFilterDialogFragment,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Voice input for the search field
            0 -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                }
                try {
                    // Request code 1 tags this request's result; if starting it throws, such as
                    // when no recognizer is installed, the message is shown in a short toast.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, " ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> fragment.sharedViewModel.clearFilters()
            2 -> fragment.dismiss()
            else -> fragment.dismissDialogs(fragment.parentFragmentManager)
        }
    }
}
