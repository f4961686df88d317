package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DestinationsCardsViewModel.updateNameImplans() {
    // A newer change of the filters replaces a run still going, so an older result never lands last.
    filterJob?.cancel()
    filterJob = viewModelScope.launch {
        // Ids are read from the active filters once, at launch; collection errors are not caught.
        runCatching {
            repository.getNameImplanByTouristType(_stateFlow.value.activeFilters)
        }.onFailure { e ->
            e.printStackTrace()
        }.onSuccess { flow ->
            flow.collect(NameImplansCollector(this@updateNameImplans))
        }
    }
}
