/*
 * Handles the route details screen's filter and voice buttons. Action 0 asks the fragment's shared
 * view model to show its dialog. Any other action starts a speech recognition activity through the
 * fragment, and its result comes back in the fragment's onActivityResult.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import java.util.Locale

@Suppress("DEPRECATION")
class RouteDetailsClickListener(
    private val fragment: RouteDetailsFragment,
    private val action: Int

    ) : View.OnClickListener {

    @Suppress("DEPRECATION")
    override fun onClick(view: View?) {

        when (action) {
            // The filter button is built with action 0, so only it reaches this branch.
            0 ->  fragment.sharedViewModel.showDialog()


            else -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                try {
                    // Request code 1 must match the check in
                    // RouteDetailsFragment.onActivityResult, or the spoken text is never read.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    // If the launch throws, for example when no activity can handle the intent,
                    // the user sees the exception message with a leading space in a short toast.
                    val sb = StringBuilder()
                    sb.append(" ")
                    sb.append(e.message)
                    Toast.makeText(fragment.context, sb.toString(), Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
}
