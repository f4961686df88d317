/*
 * Composable entry point of the route details screen. It collects the view model's state and
 * current location as lifecycle-aware State, remembers list, snackbar and interaction holders, and
 * registers a launcher whose results go to PermissionResultHandler. Two effects run beside the UI:
 * a one-time location permission request, and a route-point sync on each state change. Everything
 * is then passed into RouteDetailsMainScreen under the light AppTheme.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.AppTheme

class RouteDetailsContent(private val fragment: RouteDetailsMainFragment) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // Collection pauses while the lifecycle is below STARTED, so the screen does not consume
        // updates while in the background.
        val viewState = fragment.viewModel.state.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        val currentLocation = fragment.viewModel.currentLocation.collectAsStateWithLifecycle()
        val interactionSource = remember { MutableInteractionSource() }
        val permissionResultHandler = PermissionResultHandler(fragment, context)

        // The launcher is remembered across recompositions, and the grant map it gets back is
        // delivered to permissionResultHandler.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            permissionResultHandler
        )

        // Launch effect for permission handling
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once when the content enters composition and not again on
            // recomposition.
            requestLocationPermissions(fragment, launcher, context)
        }

        // Observe route state changes
        LaunchedEffect(viewState.value) {
            // The effect is keyed on the state value, so it is cancelled and restarted whenever a
            // new, unequal value arrives.
            syncRoutePoints(fragment, viewState)
        }

        // Screen composition
        AppTheme(darkTheme = false) {
            RouteDetailsMainScreen(
                context = context,
                interactionSource = interactionSource,
                listState = lazyListState,
                snackbarHostState = snackbarHostState,
                viewState = viewState,
                currentLocation = currentLocation,
                fragment = fragment,
                coroutineScope = coroutineScope
            )()
        }
    }
    companion object {
        /**
         * Reads the current value; inside composition this read subscribes the caller to later
         * changes.
         */
        fun toViewState(state: State<RouteDetailsViewState>) = state.value
    }
}
