/*
 * Renders the route's type labels as a wrapping row of rounded chips inside a lazy list item.
 * Reading state.value here makes the row redraw when that state changes, and each string in type
 * becomes one chip colored from the current app theme.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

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
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * The opt-in is needed because FlowRow and maxItemsInEachRow come from the experimental layout
 * API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.RouteDetailsMainItemContent(
    state: State<RouteDetailsViewState>,
) {
    // Chips run left to right and wrap when the width runs out. With Int.MAX_VALUE there is no
    // count limit per row, so only width decides wrapping. The paddings stack to 16dp on each side
    // and 24dp below.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // A null or empty type draws no chips, leaving only the padded row. The outer 4dp padding
        // sits outside the background, so neighboring chips end up 8dp apart.
        state.value.type?.forEach { type ->
            Box(
                modifier = Modifier
                    .padding(4.dp),
                content = {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = currentAppColors().chipBackground,
                                RoundedCornerShape(8.dp)
                            )
                    ) {
                        // This padding lies inside the background Box, so each chip is the text
                        // plus 8dp on each side and 10dp above and below.
                        Text(
                            modifier = Modifier
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 10.dp
                                ),
                            text = type,
                            style = TextStyle(
                                color = currentAppColors().chipText,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                letterSpacing = 1.5.sp
                            )
                        )
                    }
                }
            )
        }
    }
}
