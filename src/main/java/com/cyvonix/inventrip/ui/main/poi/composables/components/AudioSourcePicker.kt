/*
 * Shows the icon for the current audio output source next to an arrow, and tapping them toggles a
 * popup menu with three source options. Picking an option passes it to onSourceChanged and closes
 * the menu. The picker does not store the selection, so the caller must pass the new value back as
 * selectedSource before the trigger icon and the highlighted row change. AudioSourceOption draws
 * one menu row and tints its icon by whether that row is selected.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

@Composable
fun AudioSourcePicker(
    modifier: Modifier = Modifier,
    selectedSource: AudioOutputSource,
    onSourceChanged: (AudioOutputSource) -> Unit
) {
    // Menu visibility lives only in this composable, and remember keeps it across recompositions
    // but not across configuration changes.
    var isDropdownVisible by remember { mutableStateOf(false) }

    // Turns the arrow to 180 degrees while the menu is open and back to 0 when it closes,
    // animating between the two.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isDropdownVisible) 180f else 0f,
        label = "dropdown_rotation",
    )

    // Remembered so the same source is reused on every recomposition; with indication set to null,
    // the trigger row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }


    Box(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    isDropdownVisible = !isDropdownVisible
                }
        ) {
            // A when used as an expression must cover every AudioOutputSource value, so a new
            // value needs a branch here and its own AudioSourceOption in the menu below.
            val iconRes = when (selectedSource) {
                AudioOutputSource.EAR -> R.drawable.ic_ear_mode
                AudioOutputSource.DOWNFIRING -> R.drawable.ic_earphones
                AudioOutputSource.MUTE -> R.drawable.ic_mute
            }
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = R.string.audio_output_content_description),
                modifier = Modifier.size(32.dp),
                tint = currentAppColors().iconTint
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = stringResource(id = R.string.toggle_dropdown_content_description),
                modifier = Modifier
                    .rotate(arrowRotation)
                    .size(16.dp),
                tint = currentAppColors().iconTint
            )

        }

        if (isDropdownVisible) {
            // The Popup is placed relative to this Box, which applies the caller's modifier again
            // plus a 56dp start and 32dp top inset to shift the menu away from the trigger row.
            Box(modifier = modifier.padding(start = 56.dp, top = 32.dp)){
                // A back press or a tap outside calls onDismissRequest, which clears the flag and
                // removes the Popup from composition.
                Popup(
                    alignment = Alignment.TopEnd,
                    onDismissRequest = { isDropdownVisible = false },
                    properties = PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true
                    )
                ) {

                    // Without a ripple, taps on the menu's padding or background land on this
                    // handler instead of reaching anything beneath.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { /* Consumes the click without any action */ }
                            )
                    ) {
                        // The shadow comes before the clip so it is drawn outside the rounded
                        // shape, and the clip comes before the background so the fill follows the
                        // 12dp corners.
                        Column(
                            modifier = Modifier
                                .shadow(elevation = 8.dp, shape = RoundedCornerShape(12.dp))
                                .clip(RoundedCornerShape(12.dp))
                                .background(colorResource(R.color.SecondaryLightColor))
                                .width(62.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Each option reports its source first and then closes the menu, and
                            // selected matches only the current source, so one row is highlighted.
                            AudioSourceOption(
                                iconRes = R.drawable.ic_ear_mode,
                                text = stringResource(id = R.string.ear),
                                onClick = {
                                    onSourceChanged(AudioOutputSource.EAR)
                                    isDropdownVisible = false
                                },
                                selected = selectedSource == AudioOutputSource.EAR
                            )
                            AudioSourceOption(
                                iconRes = R.drawable.ic_earphones,
                                text = stringResource(id = R.string.downfiring),
                                onClick = {
                                    onSourceChanged(AudioOutputSource.DOWNFIRING)
                                    isDropdownVisible = false
                                },
                                selected = selectedSource == AudioOutputSource.DOWNFIRING
                            )
                            AudioSourceOption(
                                iconRes = R.drawable.ic_mute,
                                text = stringResource(id = R.string.mute),
                                onClick = {
                                    onSourceChanged(AudioOutputSource.MUTE)
                                    isDropdownVisible = false
                                },
                                selected = selectedSource == AudioOutputSource.MUTE
                            )
                        }
                    }
                }
            }

        }
    }
}

/**
 * Draws one menu row, and the whole row triggers onClick.
 */
@Composable
fun AudioSourceOption(
    iconRes: Int,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The padding comes after clickable, so the touch target includes it, with 12 + 4 = 16dp at
    // the start and 12dp on the other sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .padding(start = 4.dp)
    ) {
        // The icon has its own clickable, so taps on it are handled there and the row's handler
        // does not also fire. The label text is used only as the content description, and the tint
        // changes to selectedIconTint for the chosen row.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier
                .size(32.dp)
                .clickable { onClick() },
            tint = if (selected) currentAppColors().selectedIconTint else currentAppColors().iconTint
        )
    }
}
