/*
 * Builds the trip-details Compose screen from the view model's state, which it collects with
 * lifecycle awareness. Trip content fills a lazy column in a themed scaffold. Share and feedback
 * dialogs appear only while their flags in that state are set. One snackbar host is shared by
 * every action. Feedback results arrive through a LiveData observer that lives as long as this
 * composition.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.composable.FeedbackDialog
import com.cyvonix.inventrip.ui.main.composable.SharePoIDialog
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.ui.theme.currentAppColors

@Composable
fun TripDetailsMainScreen(fragment: TripDetailsMainFragment) {
    // Collection pauses while the lifecycle is below STARTED, and the last value is kept.
    val state = fragment.viewModel.state.collectAsStateWithLifecycle()
    // One page per trip image
    val pagerState = rememberPagerState { state.value.image?.size ?: 0 }
    val listState = rememberLazyListState()
    // Remembered so the same host survives recomposition; the scaffold and every snackbar-posting
    // handler use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the whole state value, so each new emission cancels the running collector and
    // starts a fresh one.
    LaunchedEffect(state.value) {
        ItineraryIdsCollector(fragment, state).collect()
    }

    AppTheme {
        Scaffold(
            snackbarHost = { SnackbarHostContent(snackbarHostState) },
            containerColor = currentAppColors().background
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // The returned block is invoked with this column's LazyListScope to emit the list
                // items.
                TripDetailsListContent(
                    pagerState,
                    state,
                    fragment,
                    interactionSource,
                    coroutineScope,
                    snackbarHostState
                )(this)
            }
            // The dialog stays in composition only while this flag is true.
            if (state.getViewState().showShareInfoDialog) {
                SharePoIDialog(
                    TripDetailsActionHandler(fragment, 0),
                    state.getViewState().showShareInfoDialog,
                    TripDetailsActionHandler(fragment, 1),
                    CoroutineActionHandler(coroutineScope, snackbarHostState, fragment),
                    "https://travelapp.example/" + fragment.args.destinationId + "/trip/" + fragment.args.tripId
                )
            }
            if (state.getViewState().showFeedbackDialog) {
                FeedbackDialog(
                    TripDetailsActionHandler(fragment, 2),
                    state.getViewState().isButtonEnabled,
                    TripDetailsActionHandler(fragment, 4),
                    TripDetailsActionHandler(fragment, 3)
                )
            }
        }
        // Keyed on the fragment, so the observer is added once and removed when the composition
        // leaves or the fragment changes.
        DisposableEffect(fragment) {
            val feedbackObserver = FeedbackResultObserver(
                coroutineScope,
                snackbarHostState,
                fragment
            )
            fragment.viewModel.getFeedbackSentEvent().observe(
                fragment.viewLifecycleOwner,
                feedbackObserver
            )
            onDispose {
                fragment.viewModel.getFeedbackSentEvent().removeObserver(feedbackObserver)
            }
        }
    }
}

/**
 * Reading the value during composition subscribes the caller to later state changes.
 */
private fun State<TripDetailsViewState>.getViewState(): TripDetailsViewState = this.value
