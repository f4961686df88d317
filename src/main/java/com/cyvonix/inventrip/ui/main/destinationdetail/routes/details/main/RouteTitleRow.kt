/*
 * Lays out the route title row: the route name in the selected language, taken from the state's
 * name list, and an info button that makes the fragment show its alert dialog. The row spans the
 * full width, keeps the two items at opposite ends and centres them vertically.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

@Composable
fun RouteTitleRow(
    stateDelegate: State<RouteDetailsViewState>,
    fragment: RouteDetailsMainFragment
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all the width left after the icon button, so a long name wraps
        // instead of pushing the button out of the row.
        Text(
            text = stateDelegate.value.let {
                // Uses the name whose language matches the selected one, else the first name, else
                // an empty string. For example, names en "Trail" and de "Weg" with "fr" selected
                // give "Trail", and an empty list leaves the title blank.
                it.name.find { name -> name.language == it.selectedLanguage }?.value
                    ?: it.name.firstOrNull()?.value.orEmpty()
            },
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                )
                .weight(1f),
            style = TextStyle(
                color = currentAppColors().primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                letterSpacing = 0.15.sp
            )
        )

        // The click is passed as a method reference, so each tap calls showAlertDialog on this
        // fragment directly.
        IconButton(
            onClick = fragment::showAlertDialog
        ) {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        }
    }
}
