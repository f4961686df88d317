/*
 * Wraps a card, its view state, click handler and changed mask as a Composer function, so
 * DestinationCard can be called again later; the incoming parameter is ignored.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

// Recomposes a single card with the captured arguments.
class CardItemComposableLambda(
    val card: DestinationsCards,
    val state: DestinationsCardsViewState,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parameter: Int) {
        // The low bit is set on the captured mask, and updateChangedFlags adjusts it before
        // DestinationCard gets it.
        DestinationCard(card, state, onClick, composer, updateChangedFlags(changed or 1))
    }
}
