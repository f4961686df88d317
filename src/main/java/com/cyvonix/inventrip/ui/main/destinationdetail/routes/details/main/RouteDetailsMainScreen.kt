/*
 * Builds the route details screen as a Scaffold holding a lazy list and two optional dialogs.
 * Whether each dialog appears is decided by flags in the view state. The share link comes from the
 * fragment's shared view model. Each dialog callback is a RouteDetailsMainActions object bound to
 * the fragment and an integer code; the code selects its behaviour. A lifecycle-scoped observer on
 * the view model's feedback-sent event is added when the screen enters composition and removed
 * when it leaves or the view lifecycle owner changes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.cyvonix.inventrip.ui.main.composable.FeedbackDialog
import com.cyvonix.inventrip.ui.main.composable.SharePoIDialog
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.LocationState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

import kotlinx.coroutines.CoroutineScope

internal class RouteDetailsMainScreen(
    private val fragment: RouteDetailsMainFragment,
    private val snackbarHostState: SnackbarHostState,
    private val listState: LazyListState,
    private val viewState: State<RouteDetailsViewState>,
    private val currentLocation: State<LocationState>,
    private val context: Context,
    private val interactionSource: MutableInteractionSource,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The Scaffold and the DisposableEffect are both emitted here, so the event observer lives
     * exactly as long as this screen stays composed.
     */
    @Composable
    operator fun invoke(){
        Scaffold(
            snackbarHost = { SnackbarHostContent(snackbarHostState) },
            containerColor = currentAppColors().background,
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    content = RouteDetailsLazyListBuilder(
                        viewState,
                        fragment,
                        currentLocation,
                        context,
                        interactionSource,
                        coroutineScope,
                        snackbarHostState
                    )
                )
                if (viewState.value.showShareInfoDialog) {
                    // The dialog's visibility argument takes this flag, while the outer check uses
                    // showShareInfoDialog.
                    val isButtonEnabled = viewState.value.isButtonEnabled
                    // The link joins the implan name and the trip id from the shared view model
                    // into one path and is used as the QR content.
                    val link = "https://routes.example/" +
                            "${fragment.sharedViewModel.getNameImplan()}/" +
                            "trip/${fragment.sharedViewModel.getTripId()}"

                    SharePoIDialog(
                        setShowDialog = RouteDetailsMainActions(
                            fragment,
                            0
                        ),
                        showDialog = isButtonEnabled,
                        onVisibilityChanged = RouteDetailsMainActions(
                            fragment,
                            1
                        ),
                        onTextCopiedToClipboard = RouteDetailsLaunchAction(
                            coroutineScope,
                            snackbarHostState,
                            fragment
                        ),
                        qrContent = link
                    )
                }
                if (viewState.value.showFeedbackDialog) {
                    val isButtonEnabled = viewState.value.isButtonEnabled

                    // Codes 2, 4 and 3 are bound to the feedback dialog's close, submit and toggle
                    // callbacks.
                    FeedbackDialog(
                        setShowDialog = RouteDetailsMainActions(
                            fragment,
                            2
                        ),
                        isButtonEnabled = isButtonEnabled,
                        onSubmitClicked = RouteDetailsMainActions(
                            fragment,
                            4
                        ),
                        onToggleDialog = RouteDetailsMainActions(
                            fragment,
                            3
                        ),
                    )
                }
            }
        )
        // Keyed on the view lifecycle owner. A new owner disposes the old effect, so its observer
        // is removed before a new one is registered.
        DisposableEffect(fragment.viewLifecycleOwner) {
            // When the event fires, the observer calls a callback holding the coroutine scope and
            // the snackbar host, which lets it show a snackbar from a non-suspending call.
            val observer = RouteDetailsObserver(RouteMapCallback(coroutineScope, snackbarHostState, fragment))
            fragment.viewModel.feedbackSentEvent.observe(
                fragment.viewLifecycleOwner,
                observer
            )
            // Removing the same observer instance stops a second registration from piling up when
            // the effect runs again.
            onDispose { fragment.viewModel.feedbackSentEvent.removeObserver(observer) }
        }
    }
}
