/*
 * Renders the label inside the reset button: the destination's name in the chosen language,
 * centred in a 12sp Montserrat Medium style, then an 8dp gap and a 10dp close icon. It runs inside
 * ResetButtonContent's Button, whose RowScope lays the three pieces out in one row.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
fun RowScope.ButtonLabelContent(state: PlacesViewState) {
    // Requires state.destination to be non-null, or the !! throws; handleStateAndPois sets this
    // label only inside its non-null destination branch.
    val destinationName = state.destination!!.destination.destinationName
    // Prefer the name in the selected language, otherwise the first available one
    val displayText = destinationName.find {
        it.idLanguage == state.selectedLanguage
    }?.valueText ?: destinationName.firstOrNull()?.valueText ?: ""
    Text(
        modifier = Modifier,
        text = displayText,
        style = TextStyle(
            colorResource(R.color.text_color),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.montserrat_medium)),
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
        ),
    )
    Spacer(modifier = Modifier.width(8.dp))
    // With a null contentDescription, accessibility services treat the icon as decorative and read
    // only the text.
    Icon(
        modifier = Modifier.size(10.dp),
        painter = painterResource(id = R.drawable.ic_close_dialog),
        contentDescription = null,
        tint = colorResource(id = R.color.icon_color)
    )
}
