/*
 * Shows the localized copied-to-clipboard message in the given snackbar host, suspending until
 * that snackbar is dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState
import com.cyvonix.inventrip.R

suspend fun copiedToClipboardSnackbar(
    snackbarHostState: SnackbarHostState,
    fragment: TripDetailsMainFragment
) {
    snackbarHostState.showSnackbar(fragment.getString(R.string.copied_to_clipboard))
}
