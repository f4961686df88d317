/*
 * Holds reusable composable content blocks as lambda values in a singleton object, so they can be
 * passed straight into slot parameters such as icons or button content. One block draws a share
 * icon on its own; the other lays out a KML icon beside a download label. Both read their colour
 * from currentAppColors each time they compose, so they follow whichever app colour set is active.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

object RouteDetailsMainFragmentLambdas {

    /**
     * The contentDescription is null, so accessibility services treat this icon as decorative and
     * do not announce it.
     */
    val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier,
            tint = currentAppColors().icon
        )
    }

    /**
     * The RowScope receiver means this lambda can only run inside a row-scoped slot, such as a
     * button's content; the 8dp spacer separates the 16dp icon from the 16sp label, and both take
     * the same icon colour.
     */
    val kmlButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_kml),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = currentAppColors().icon
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.download_kml),
            color = currentAppColors().icon,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular))
            )
        )
    }
}
