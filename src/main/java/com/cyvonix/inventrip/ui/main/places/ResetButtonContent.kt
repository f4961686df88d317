/*
 * Builds the place label as a themed button that shows the destination name and a close icon;
 * tapping it runs PlacesResetAction for this fragment.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
fun ResetButtonContent(fragment: PlacesFragment, state: PlacesViewState) {
    // A new action object is created on each recomposition and passed directly as the click
    // handler.
    val onClick = PlacesResetAction(fragment, 2)
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.labelColor)
        ),
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 0.dp,
            end = 8.dp,
            bottom = 0.dp
        )
    ) {
        ButtonLabelContent(state)
    }
}
