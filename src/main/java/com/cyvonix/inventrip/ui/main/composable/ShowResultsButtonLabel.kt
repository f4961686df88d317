/*
 * Renders the caption of the show-results button from a formatted string resource filled with
 * poisCount, in white 14 sp text using the montserrat_medium font on a single line. Because invoke
 * is declared as a RowScope extension, it can only be called from inside a Row-scoped content
 * lambda, such as a button's content. A caption too wide for the space scrolls sideways as a
 * marquee instead of being cut off.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

internal class ShowResultsButtonLabel(
    private val poisCount: Int
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun RowScope.invoke() {
        // basicMarquee comes after padding, so the padding stays fixed around the scrolling area;
        // the text moves at 10 dp per second and only animates when it is wider than that area.
        Text(
            text = stringResource(
                R.string.android_show_results_template,
                poisCount
            ),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .basicMarquee(velocity = 10.dp),
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                letterSpacing = 1.25.sp
            )
        )
    }
}
