/*
 * Combines the view state and pois flows and hands each latest pair to handleStateAndPois, which
 * launches a pois collection in this same scope.
 */
package com.cyvonix.inventrip.ui.main.places

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

fun CoroutineScope.collectStateAndPois(fragment: PlacesFragment) {
    // combine emits only after both flows have produced a value, then again whenever either one
    // does.
    fragment.viewModel.viewState.combine(
        fragment.viewModel.pois
    ) { state, pois ->
        handleStateAndPois(
            fragment,
            state,
            pois
        )
    }.launchIn(
        this
    )
}
