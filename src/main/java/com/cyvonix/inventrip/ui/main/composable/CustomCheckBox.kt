/*
 * Draws a square checkbox whose look comes entirely from the checked argument. When checked, the
 * rounded box is filled and bordered in the checked colour and shows a white check mark; when
 * unchecked, it is transparent with the unchecked border colour and the mark fades out. Taps go
 * through toggleable, which passes the opposite of checked to onCheckedChange. The caller must
 * keep the state and pass the new value back, or nothing changes on screen.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import com.cyvonix.inventrip.R

/**
 * size is a plain Float read as dp, so the default 24f gives a 24.dp square.
 */
@Composable
internal fun CustomCheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Float = 24f,
    checkedColor: Color = colorResource(id = R.color.primaryColor),
    uncheckedColor: Color = colorResource(id = R.color.icon_color),
    onCheckedChange: (Boolean) -> Unit,
) {
    // Density is read here because the slide-offset lambda below has to turn a dp distance into
    // whole pixels.
    val dens = LocalDensity.current
    val backgroundColor =
        if (checked) checkedColor else Color.Transparent

    Box(
        modifier = modifier
            .size(size.dp)
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .border(
                1.dp,
                if (checked) checkedColor else uncheckedColor,
                RoundedCornerShape(4.dp)
            )
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onCheckedChange
            ),
        contentAlignment = Alignment.Center
    ) {
        // Both enter transitions use tween(0), so the mark appears at once. The slide starts half
        // the box width to the left: for size 24 at density 2 that is -12dp, or -24 px. Exit uses
        // fadeOut with its default spec, so unchecking fades gradually.
        AnimatedVisibility(
            checked,
            enter = slideInHorizontally(
                animationSpec = tween(0),
                initialOffsetX = {
                    with(dens) {
                        -(size.dp * 0.5f).toPx().roundToInt()
                    }
                }
            ) + expandHorizontally(
                animationSpec = tween(0),
                expandFrom = Alignment.Start
            ),
            exit = fadeOut()
        ) {
            // The icon stays 24dp whatever size is passed. It has no content description, so the
            // Checkbox role and toggle state set on the box describe the control.
            Icon(
                painter = painterResource(id = R.drawable.check_mark),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .size((24).dp)
            )
        }
    }
}
