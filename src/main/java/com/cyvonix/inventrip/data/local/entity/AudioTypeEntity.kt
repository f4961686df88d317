/*
 * Room row for the audio_type table, keyed by one audio type string and holding its translated
 * names.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
@Entity(tableName = "audio_type")
data class AudioTypeEntity (
    @ColumnInfo(name = "audio_type") @PrimaryKey val audioType: String   = "",
    @ColumnInfo(name = "name") val name: List<TranslatedLabelLocal>     = emptyList()
)
