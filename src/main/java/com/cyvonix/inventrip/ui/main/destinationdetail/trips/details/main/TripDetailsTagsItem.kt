/*
 * Renders the trip's tags as a row of rounded chips that wraps across lines, inside one lazy list
 * item. The class holds the shared view state and reads its type list each time Content composes,
 * so the chips follow state changes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

class TripDetailsTagsItem(
    private val state: State<TripDetailsViewState>,
) {

    /**
     * FlowRow needs the experimental layout opt-in, and because Content extends LazyItemScope it
     * can only be called from inside a lazy list item block.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LazyItemScope.Content() {
        // With maxItemsInEachRow at Int.MAX_VALUE, a row wraps only when the next chip no longer
        // fits the width, never because of an item count.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Reading state.value here subscribes this composition to the state; when type is
            // null, no chips are drawn and only the padded, empty FlowRow remains.
            state.value.type?.forEach { type ->
                Box(modifier = Modifier.padding(4.dp)) {
                    // The outer Box's 4.dp padding sits outside the coloured background, giving an
                    // 8.dp gap between neighbouring chips instead of enlarging each chip.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = currentAppColors().chipBackground,
                                shape = RoundedCornerShape(8.dp)
                            )
                    ) {
                        // The padding is applied inside the background, so each chip is the text
                        // plus 10.dp above and below and 8.dp on each side, for example 20.dp
                        // taller than one text line.
                        Text(
                            text = type,
                            style = TextStyle(
                                color = currentAppColors().text,
                                fontSize = 10.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                fontWeight = FontWeight(500),
                                letterSpacing = 1.5.sp
                            ),
                            modifier = Modifier
                                .padding(vertical = 10.dp, horizontal = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
