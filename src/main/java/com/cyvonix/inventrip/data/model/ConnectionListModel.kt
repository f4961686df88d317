/*
 * Describes one connection list entry of one of five kinds, carrying visited and selection state.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import java.io.Serializable

/**
 * Implements Serializable, so every field type must also be serializable for writing to succeed.
 */
data class ConnectionListModel(
    val identifier: String,
    val digitId : Int,
    val nameImplan: String,
    val image: String?,
    val name: List<TranslatedLabelLocal>,
    val description: List<TranslatedLabelLocal>?,
    val isVisited: Boolean,
    val timeAdded: String,
    val connectionType : ConnectionType,
    val isSelected: Boolean,
) : Serializable {
    @Suppress("unused")
    enum class ConnectionType {
        TRIP,
        ROUTE,
        POI,
        BEACON,
        WEB
    }
}
