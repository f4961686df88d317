/*
 * Wraps the reset button in AppTheme so its colours and typography come from the app theme;
 * handleStateAndPois sets this as the place label content.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable

import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState
import com.cyvonix.inventrip.ui.theme.AppTheme

@Composable
fun PlacesLabelContent(
    fragment: PlacesFragment,
    state: PlacesViewState
) {
    AppTheme {
        ResetButtonContent(fragment, state)
    }
}
