package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Entity class for storing connection data in the database.
 *
 * This class represents a Room Entity. Annotations in this class specify
 * table and column names, as well as primary keys.
 *
 * @property id The unique identifier of the connection.
 * @property touristDestination The ID of the tourist destination.
 * @property name The name of the connection in various languages.
 * @property description The description of the connection in various languages.
 * @property imageUrl The URL of the image.
 * @property timeAdded The time the connection was added.
 * @property isVisited Whether the connection has been visited.
 * @property connectionType The type of connection.
 */
@Keep
@Entity(tableName = "connections")
data class ConnectionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "tourist_destination")
    val touristDestination: String,

    @ColumnInfo(name = "name")
    val name: List<TranslatedLabelLocal>,

    @ColumnInfo(name = "description")
    val description: List<TranslatedLabelLocal>,

    @ColumnInfo(name = "image_url")
    val imageUrl: String,

    @ColumnInfo(name = "time_added")
    val timeAdded: Long,

    @ColumnInfo(name = "is_visited")
    val isVisited: Boolean,

    @ColumnInfo(name = "connection_type")
    val connectionType: String
)
