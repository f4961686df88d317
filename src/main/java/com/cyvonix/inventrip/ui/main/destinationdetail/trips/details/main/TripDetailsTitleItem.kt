/*
 * Draws the trip's title row: the resolved name fills the space on the left, and a close button
 * sits on the right. The title comes from the view state's list of names, and the button's click
 * handler is a BackNavigationAction built from the fragment passed in.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * The fragment is used only to build the close button's click action.
 */
class TripDetailsTitleItem(
    private val state: State<TripDetailsViewState>,
    private val fragment: TripDetailsMainFragment,
) {

    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The state is read once, so every lookup below sees the same snapshot; for example,
            // with "de" selected and only "en" and "fr" names, the English value is shown, and an
            // empty list gives "".
            val viewState = state.value
            // Title in the selected language, then English, then the first available one
            val title = viewState.name.firstOrNull { it.language == viewState.selectedLanguage}?.value
                ?: viewState.name.firstOrNull { it.language == "en" }?.value
                ?: viewState.name.firstOrNull()?.value
                ?: ""
            // weight(1f) gives the text all width left after the icon button, so a long title
            // wraps instead of pushing the close button out of the row; the end padding keeps a
            // gap between them.
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, end = 8.dp, bottom = 16.dp)
                    .weight(1f),
                text = title,
                style = TextStyle(
                    color = currentAppColors().text,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    fontWeight = FontWeight(700),
                    letterSpacing = 0.15.sp
                )
            )
            // A new BackNavigationAction is created on every composition and passed directly as
            // the click handler.
            IconButton(
                onClick = BackNavigationAction(fragment, 1)
            ) {
                // With a null contentDescription, the icon gives no spoken label of its own.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_detail),
                    contentDescription = null,
                    tint = currentAppColors().icon
                )
            }
        }
    }

}
