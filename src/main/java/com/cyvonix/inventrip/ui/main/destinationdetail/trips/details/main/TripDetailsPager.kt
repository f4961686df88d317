/*
 * Places trip image cards in a horizontal pager inside a lazy list item. The page count and
 * current page come from the supplied PagerState, and each page draws a TripDetailsPageCard.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

@Composable
fun LazyItemScope.TripDetailsPager(
    stateDelegate: State<TripDetailsViewState>,
    pagerState: PagerState
) {
    HorizontalPager(pagerState) {
        TripDetailsPageCard(stateDelegate)
    }
}
