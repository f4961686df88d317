/*
 * Reports a POI consultation event through the view model's logging client; a null nameImplan
 * becomes an empty string, and the final two arguments stay null.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import com.cyvonix.inventrip.utils.LoggingClient

internal fun PoiViewModel.trackPoiConsultation(
    logTag: String,
    nameImplan: String?,
    language: String,
    poiId: Int,
    nameForLogs: String,
) {
    loggingClient.logEvent(
        logTag,
        "event_POI_consultation",
        nameImplan.orEmpty(),
        language,
        poiId,
        nameForLogs,
        null,
        null,
    )
}
