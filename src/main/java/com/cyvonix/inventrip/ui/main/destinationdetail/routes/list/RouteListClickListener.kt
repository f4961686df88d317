/*
 * Handles a click by the action fixed at construction: 0 navigates to the route filter screen, and
 * any other value asks the system for free-form speech recognition.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction
import java.util.Locale

class RouteListClickListener(
    private val fragment: RouteListFragment,
    // 0 opens the route filter, any other value starts speech input
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.findNavController().navigateToAction(
                    R.id.action_routesListFragment_to_routesFilter
                )
            }
            else -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )

                // Recognition language follows the device's default locale as a BCP 47 tag, such
                // as en-US.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

                try {
                    // The speech result comes back to the fragment with request code 1.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    // Launch failures, such as no app able to handle speech recognition, show the
                    // exception message in a short toast instead of crashing.
                    Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
