package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class for storing destination tourist types data in the database.
 *
 * This class represents a Room Entity. Annotations in this class specify
 * table and column names, as well as primary keys.
 *
 * @property id The auto-generated primary key.
 * @property nameImplan The name implan of the destination.
 * @property touristType The tourist type of the destination.
 */
@Keep
@Entity(tableName = "destinations_tourist_types")
data class DestinationTouristTypesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "name_implan")
    val nameImplan: String = "",

    @ColumnInfo(name = "tourist_type")
    val touristType: DestinationEntity.TouristTypeLocal
)
