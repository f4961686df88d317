/*
 * Draws one transport choice as a 40 dp rounded square holding a 24 dp icon, highlighted when
 * selected. The whole column is clickable with no ripple. The caller owns the selection and passes
 * selected and onClick.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cyvonix.inventrip.R

/**
 * iconRes must be a drawable resource id; label is shown as no text and is only used as the icon's
 * content description.
 */
@Composable
fun TransportOption(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source is kept across recompositions; the clickable
    // overload that sets indication to null requires one.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip comes before background so the fill follows the 8 dp rounded corners; a selected
        // option gets the primaryColor fill and an unselected one stays transparent.
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selected) colorResource(R.color.primaryColor) else Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            // The tint recolors the whole icon: white on the selected fill, dark gray otherwise.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = if (selected) Color.White else Color.DarkGray
            )
        }
    }
}
