/*
 * Handles clicks with one listener class, where the action code given at construction picks the
 * behavior. Code 0 clears the shared filters, code 1 dismisses the filter fragment, and code 2
 * dismisses dialog fragments through the parent fragment manager. Any other code launches
 * free-form speech recognition in the device locale.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import java.util.Locale

class RouteFilterClickListener (
    private val fragment: RouteFilterFragment,
    private val action: Int
        ): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.sharedViewModel.clearFilters()

            1 -> fragment.dismiss()

            2 -> fragment.dismissDialogFragments(
                fragment.parentFragmentManager
            )

            else -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                // startActivityForResult throws when no activity can handle the recognizer intent.
                // The exception message is then shown in a short toast instead of crashing.
                try {
                    // The recognized text comes back to the fragment's onActivityResult under
                    // request code 1.
                    fragment.startActivityForResult(
                        intent,
                        1
                    )
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
