/*
 * Supplies LazyColumn content as a function object: a 20 dp divider, one TouristTypeItem per
 * tourist type, then another divider. The list is re-sorted with TouristTypeComparator against the
 * given state on each invoke, so the order reflects the state at the moment the content is built.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import utils.SpeechIntentHelper

class TouristTypesListContent (
    private val touristTypes: List<TouristType>,
    private val state: RouteDetailsViewState,
    private val fragment: RouteFilterFragment
        ): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope){

        scope.item {
            SpeechIntentHelper.divider(
                color = R.color.SecondaryColor,
                modifier = Modifier
                    .height(20.dp)
            )
        }

        // sortedWith returns a new list and leaves touristTypes untouched. The sort is stable, so
        // types the comparator ranks equal keep their input order.
        val sortedList = touristTypes.sortedWith(
            TouristTypeComparator(
                state
            )
        )

        // With a null key, items are identified by position. After a re-sort, composition at each
        // index is reused for whichever type now occupies it.
        scope.items(
            sortedList.size,
            null,
            { null }
        )
        { index ->

            TouristTypeItem(
                touristType = sortedList[index],
                state = state,
                fragment = fragment
            )

        }

        scope.item {
            SpeechIntentHelper.divider(
                color = R.color.SecondaryColor,
                modifier = Modifier
                    .height(20.dp)
            )
        }
    }
}
