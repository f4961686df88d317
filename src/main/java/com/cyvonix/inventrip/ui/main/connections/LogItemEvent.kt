/*
 * Logs the given event for one item id. A null place name is sent as an empty string, and the name
 * and coordinates are sent as null.
 */
package com.cyvonix.inventrip.ui.main.connections

fun ConnectionsViewModel.logItemEvent(
    logTag: String,
    eventName: String,
    nameImplan: String?,
    language: String,
    id: Int
) {
    loggingClient.logEvent(
        className = logTag,
        eventName = eventName,
        place = nameImplan ?: "",
        language = language,
        idObject = id,
        nameObject = null,
        latitude = null,
        longitude = null
    )
}
