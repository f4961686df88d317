/*
 * Suspends while a snackbar with the copied-to-clipboard text is shown, until it is dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.R

internal suspend fun RouteDetailsMainFragment.showCopiedSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(getString(R.string.copied_to_clipboard))
}
