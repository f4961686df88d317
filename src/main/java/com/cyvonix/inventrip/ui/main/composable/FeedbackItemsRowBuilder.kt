/*
 * Adds one lazy-list row for each feedback item. It registers a count, a content-type lookup and a
 * composable item body, and all of them share the same feedbackItems list, interaction source and
 * selection state.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.FeedbackItem

class FeedbackItemsRowBuilder(
    private val feedbackItems: List<FeedbackItem>,
    private val interactionSource: MutableInteractionSource,
    private val selectedFeedbackItem: MutableState<FeedbackItem?>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // With key null the list keys rows by position, and an empty feedbackItems list adds no
        // rows.
        lazyListScope.items(
            count = feedbackItems.size,
            key = null,
            contentType = FeedbackItemsKey(FeedbackItemKeyFactory, feedbackItems),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                FeedbackItemsContent(feedbackItems, interactionSource, selectedFeedbackItem)
            )
        )
    }

}
