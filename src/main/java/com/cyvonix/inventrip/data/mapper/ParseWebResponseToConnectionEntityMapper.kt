package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.remote.webparser.ParseWebResponse
import javax.inject.Inject

/**
 * Declares the ParseWebResponse to ConnectionEntity mapping through DataMapper; the page url is
 * the connection id, and title and description become single labels.
 */
class ParseWebResponseToConnectionEntityMapper @Inject constructor() :
    DataMapper<ParseWebResponse, ConnectionEntity> {
    override fun map(from: ParseWebResponse) = ConnectionEntity(
        id = from.url,
        touristDestination = "",
        name = listOf(TranslatedLabelLocal(value = from.title)),
        description = listOf(TranslatedLabelLocal(value = from.description)),
        imageUrl = from.imageUrl,
        timeAdded = System.currentTimeMillis(),
        isVisited = false,
        connectionType = ConnectionListModel.ConnectionType.WEB.name
    )
    fun toConnectionEntity(value: ParseWebResponse) = map(value)
}
