/*
 * Places a snackbar host bound to the given state, so messages shown through that state appear
 * here.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState)
}
