/*
 * Forwards every search query emitted by the filter view model to the map view model, for as long
 * as the fragment's lifecycleScope is active.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Recolección de consulta de búsqueda.
 */
internal fun RouteDetailsMapFragment.collectSearchQuery() {
    lifecycleScope.launch {
        filterViewModel
            .searchQuery()
            .collect { query ->
                viewModel.updateSearchQuery(query)
                Timber.d("Search query updated: $query")
            }
    }
}
