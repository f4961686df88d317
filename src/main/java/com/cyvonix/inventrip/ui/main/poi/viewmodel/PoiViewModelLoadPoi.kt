/*
 * Fetches a point of interest by id and passes every emission of the repository flow to
 * PoiDetailCollector.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import kotlinx.coroutines.CoroutineScope

@Suppress("TooGenericExceptionCaught")
internal suspend fun PoiViewModel.loadPoi(poiId: String, scope: CoroutineScope) {
    runCatching {
        poisRepository.getPoi(poiId, null)
    }.onSuccess { flow ->
        flow.collect(PoiDetailCollector(this, scope))
    }
}
