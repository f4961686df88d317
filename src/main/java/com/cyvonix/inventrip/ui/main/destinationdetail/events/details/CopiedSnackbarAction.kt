/*
 * Shows a short snackbar on the fragment's root view saying the text was copied to the clipboard
 * whenever this no-argument function is invoked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R

class CopiedSnackbarAction(
    val fragment: EventDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        Snackbar.make(
            fragment.binding.root,
            fragment.getString(R.string.copied_to_clipboard)
        , Snackbar.LENGTH_SHORT).show()
    }
}
