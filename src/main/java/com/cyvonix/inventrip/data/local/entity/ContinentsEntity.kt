package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

/**
 * Entity class for storing continent data in the database.
 *
 * This class represents a Room Entity. Annotations in this class specify
 * table and column names, as well as primary keys.
 *
 * @property identifier The unique identifier of the continent.
 * @property name The name of the continent in various languages.
 */
@Keep
@Entity(tableName = "continents")
data class ContinentsEntity(
    @PrimaryKey()
    @ColumnInfo(name = "identifier")
    val identifier: String = "",

    @ColumnInfo(name = "name")
    val name: List<LabelLocal> = listOf()
)
