/*
 * Shows the detail screen's modal dialogs: weather, feedback and a full-screen image slider. Each
 * dialog is gated by its own flag in the view state. Every dialog callback is a
 * DestinationDetailEventHandler bound to the fragment, so dismissing and submitting go back
 * through the fragment rather than changing state here.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.runtime.Composable
import com.cyvonix.inventrip.ui.main.composable.FeedbackDialog
import com.cyvonix.inventrip.ui.main.composable.FullScreenImageDialog
import com.cyvonix.inventrip.ui.main.composable.WeatherDialog
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.ui.theme.AppTheme

internal class DestinationDetailContent(
    private val fragment: DestinationDetailFragment,
    private val state: DestinationDetailViewState
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            if (state.showWeatherDialog) {
                // The dialog needs non-null current weather text on the first entry. An empty or
                // null weather list keeps it hidden even when the flag is set.
                state.weatherInfoDto?.firstOrNull()?.currentWeather?.let { ciudad ->
                    WeatherDialog(
                        weatherInfo = state.weatherInfoDto,
                        destinationName = fragment.args.destinationName,
                        currentWeatherText = ciudad,
                        setShowDialog = DestinationDetailEventHandler(fragment, 1),
                    )
                }
            }
            if (state.showFeedbackDialog) {
                FeedbackDialog(
                    setShowDialog = DestinationDetailEventHandler(fragment, 2),
                    isButtonEnabled = state.isButtonEnabled,
                    onSubmitClicked = DestinationDetailEventHandler(fragment, 4),
                    onToggleDialog = DestinationDetailEventHandler(fragment, 3),
                )
            }
            if (state.showSliderFullScreenDialog) {
                // A null slider hides the dialog, and sliderPosition picks the page it opens on.
                state.slider?.let { slider ->
                    FullScreenImageDialog(
                        images = slider,
                        initialPage = state.sliderPosition,
                        onDismiss = DestinationDetailEventHandler(fragment, 5),
                    )
                }
            }
        }
    }
}
