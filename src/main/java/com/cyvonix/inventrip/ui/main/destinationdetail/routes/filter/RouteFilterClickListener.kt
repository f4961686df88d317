package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import utils.SpeechIntentHelper

class RouteFilterClickListener (
    private val fragment: RouteFilterFragment,
    private val action: Int
        ): View.OnClickListener {

    /**
     * Action 0 hides the shared dialog, 1 dismisses this fragment, and 2 dismisses dialog
     * fragments in the parent manager. Any other value launches speech recognition.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.getSharedViewModel().hideDialog()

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
                SpeechIntentHelper.addSpeechExtras(
                    intent,
                    RecognizerIntent.EXTRA_LANGUAGE,
                    RecognizerIntent.EXTRA_PROMPT,
                    "Speak to text"
                )
                try {
                    // The result comes back to the fragment under request code 1.
                    fragment.startActivityForResult(
                        intent,
                        1
                    )
                } catch (e: Exception) {
                    // If no activity can handle the intent, the exception message is shown in a
                    // toast instead of crashing.
                    SpeechIntentHelper.showToast(
                        " ",
                        e.message,
                        fragment.context,
                        0
                    )
                }
            }
        }
    }
}
