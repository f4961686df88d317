/*
 * Shows a fading card of three map-type tiles and reports which one the user taps.
 * MapTypePickerDialog keeps the highlighted key in local state, seeded from currentMap, and draws
 * one MapTypeOption per key. The shared setShowDialog flag both drives the fade and is cleared by
 * whichever tile is tapped. A tap first runs the tile's onClick, which updates the local selection
 * and passes the key to selectedMapOption, and only then hides the card.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

/**
 * One tappable tile: an 80dp cropped image with a label under it, both highlighted in the primary
 * colour when selected is true.
 */
@Composable
fun MapTypeOption(
    @DrawableRes imageRes: Int,
    @StringRes labelRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    setShowDialog: MutableState<Boolean>
) {
    // Remembered so the same source survives recomposition; since indication is null, taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Unselected tiles still draw a 2dp border, only transparent, so selected and unselected tiles
    // keep the same size.
    val borderColor = if (selected) colorResource(R.color.primaryColor) else Color.Transparent
    val textColor =
            colorResource(if (selected) R.color.primaryColor else R.color.text_color)

    // onClick runs before the flag is cleared, so the caller's action happens while the dialog is
    // still visible; tapping the already selected tile still closes it.
    Column(
        modifier = Modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = {
                onClick()
                setShowDialog.value = false
            }
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(6.dp)
                ),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(id = labelRes),
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * The map-type picker card, shown while setShowDialog.value is true; the chosen key ("map",
 * "satellite" or "hybrid") goes to selectedMapOption, which does nothing by default.
 */
@Composable
fun MapTypePickerDialog(
    currentMap: String,
    setShowDialog: MutableState<Boolean>,
    selectedMapOption: (String) -> Unit = {},
) {
    // remember has no key, so currentMap is read only on first composition. A later change to
    // currentMap does not move the highlight until this composable leaves composition.
    val (selectedOption, setSelectedOption) = remember { mutableStateOf(currentMap) }

    // The selection state sits outside this block, so it is kept while the card is hidden. The
    // card fades in over 200ms and out over 100ms.
    AnimatedVisibility(
        visible = setShowDialog.value,
        enter = fadeIn(tween(200)),
        exit = fadeOut(tween(100))
    ) {
        // clip comes after padding and fillMaxWidth, so the 12dp rounding applies to the inset
        // card and not to the full width.
        Surface(
            color = colorResource(id = R.color.bottomNavigationColor),
            tonalElevation = 10.dp,
            shadowElevation = 10.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally)
            ) {
                // The keys compared here must match the strings the caller passes as currentMap.
                // For example, a currentMap of "terrain" highlights no tile until one is tapped.
                MapTypeOption(
                    R.drawable.img_map,
                    R.string.map,
                    selectedOption == "map",
                    onClick = { setSelectedOption("map"); selectedMapOption("map") },
                    setShowDialog = setShowDialog
                )
                MapTypeOption(
                    R.drawable.img_map_satellite,
                    R.string.satellite,
                    selectedOption == "satellite",
                    onClick = { setSelectedOption("satellite"); selectedMapOption("satellite") },
                    setShowDialog = setShowDialog
                )
                MapTypeOption(
                    R.drawable.img_map_hybrid,
                    R.string.hybrid,
                    selectedOption == "hybrid",
                    onClick = { setSelectedOption("hybrid"); selectedMapOption("hybrid") },
                    setShowDialog = setShowDialog
                )
            }
        }
    }
}
