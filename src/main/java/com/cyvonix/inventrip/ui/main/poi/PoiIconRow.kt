/*
 * Draws the point of interest's tags as a wrapping row of rounded chips, each labelled in the
 * currently selected language. FlowRow places chips from left to right and starts a new line when
 * the width runs out. Each chip is a padded outer box around a coloured, rounded inner box that
 * holds the text.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.ui.theme.currentAppColors

class PoiIconRow(private val state: PoiViewState) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() = AppTheme {
        // A maxItemsInEachRow of Int.MAX_VALUE puts no count limit on a row, so only the available
        // width decides wrapping. The bottom padding is zero because each chip adds its own 4 dp
        // below.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // A null tag list draws an empty row that still takes its padding, and an empty list
            // does the same.
            state.tags?.forEach { tag ->
                Box(modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = currentAppColors().tagBackground,
                                shape = RoundedCornerShape(4.dp)
                            )
                    ) {
                        // Label in the selected language, empty if there is none
                        val text =
                            tag.name.find { it.language == state.selectedLanguage }?.value ?: ""
                        // A tag that lacks the selected language still renders a chip, with 16 dp
                        // of total horizontal padding and 20 dp of total vertical padding around
                        // empty text.
                        Text(
                            text = text,
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 10.dp
                            ),
                            style = TextStyle(
                                color = currentAppColors().tagText,
                                fontSize = 10.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                letterSpacing = 1.5.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
