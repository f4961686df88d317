package com.cyvonix.inventrip.ui.main.destinations.cards

// kind 0: source is the fragment and a refresh is requested; otherwise source is the image list.
class CardsRefreshOrSizeLambda(
    val source: Any,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = if (kind == 0) {
        (source as DestinationsCardsFragment).viewModel.setRefreshing(true)
        // Unit is returned so the refresh kind still fits the Any result.
        Unit
    } else {
        (source as List<*>).size
    }
}
