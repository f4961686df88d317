/*
 * Builds a full-width header bar: a back icon at the start, a centred single-line title and an
 * uppercased text action at the end, with a thin divider along the bottom. The caller supplies
 * both click handlers and a PaddingValues that every child applies before its own padding.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

import java.util.Locale

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    text: String,
    onClick: () -> Unit,
    height: PaddingValues
) {

    // Bold face is for the title; the semi-bold face below is for the trailing action.
    val mondaFontFamily = FontFamily(
        Font(R.font.montserrat_bold)
    )
    val monRegFontFamily = FontFamily(
        Font(R.font.montserrat_semi_bold)
    )
    // Both interaction sources are remembered so they survive recomposition; the left one pairs
    // with a null indication so the back icon shows no ripple, while the right one drives a ripple
    // on the action.
    val interactionSourceRight = remember { MutableInteractionSource() }
    val interactionsSourceLeft = remember { MutableInteractionSource() }
    // Children overlap in the Box and each places itself with align. The title keeps 48 dp clear
    // on each side and ellipsizes to one line. The action text uppercases with Locale.ROOT so
    // casing does not follow the device locale. On the icon and the action, padding comes before
    // clickable, so the touch area leaves out those paddings. The divider is drawn last, over the
    // bottom 1 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.topNavigationColor))
    ) {
        // Leading icon
        Icon(
            painter = painterResource(R.drawable.ic_back_icon_ios),
            contentDescription = "Back",
            modifier = Modifier
                .padding(height)
                .padding(start = 12.dp)
                .clickable(
                    onClick = onDismiss,
                    indication = null,
                    interactionSource = interactionsSourceLeft
                )
                .align(Alignment.CenterStart),
            tint = colorResource(id = R.color.icon_color)
        )

        // Title
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(height)
                .padding(horizontal = 48.dp),
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontFamily = mondaFontFamily,
                fontSize = 20.sp,
                letterSpacing = 0.01.sp,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Trailing action
        Text(
            text = stringResource(R.string.header_right_button).uppercase(Locale.ROOT),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(height)
                .padding(start = 6.dp, end = 10.dp)
                .padding(5.dp)
                .clickable(
                    onClick = onClick,
                    indication = ripple(),
                    interactionSource = interactionSourceRight
                ),
            maxLines = 1,
            style = TextStyle(
                textAlign = TextAlign.End,
                letterSpacing = 0.1.sp,
                fontFamily = monRegFontFamily,
                fontSize = 14.sp,
                color = colorResource(id = R.color.primaryColor)
            )
        )

        // Divider
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.toolbar_divider))
        )
    }
}
