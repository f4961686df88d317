/*
 * Fills a lazy staggered grid with one item per entry in cards. The content type and item body for
 * each entry come from cardsContentType and cardsItemContent, which both receive the same list.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.navigation.NavController
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

class CardsGridItemsLambda(
    val cards: List<*>,
    val state: DestinationsCardsViewState,
    val fragment: DestinationsCardsFragment,
    val navController: NavController
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // No key and no span are given, so items are identified by position and take the default
        // span; an empty list adds no items.
        scope.items(
            count = cards.size,
            key = null,
            contentType = cardsContentType(cards),
            span = null,
            itemContent = cardsItemContent(cards, state, fragment, navController)
        )
    }
}
