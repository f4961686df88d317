/*
 * Renders the show-results label as a single Compose Text whose string resource template is filled
 * with poisCount. An instance holds the count and is invoked like a composable lambda with a
 * RowScope, which the body never reads. The text is padded, scrolls as a marquee at 10 dp per
 * second when it does not fit, and is drawn in white Montserrat Medium at 14 sp.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

/** Label of the button that shows how many results the current filter yields. */
class ShowResultsButtonContent(private val poisCount: Int) {
    /**
     * basicMarquee is an experimental foundation API, so the opt-in is required to call it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(p1: RowScope) {
        Text(
            stringResource(R.string.android_show_results_template, poisCount),
            Modifier
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .basicMarquee(
                    velocity = 10.dp
                ),
            style = TextStyle(
                color = colorResource(R.color.white),
                fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                fontSize = 14.sp,
                letterSpacing = 1.25.sp
            )
        )
    }
}
