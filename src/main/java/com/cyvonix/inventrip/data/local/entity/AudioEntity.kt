/*
 * One stored audio item in the audios table, keyed by its string identifier, with translated
 * texts, its playable files and descriptive metadata. The list fields are not separate tables; the
 * type converters registered on the database turn each of them into a single column. The nested
 * classes describe the entries inside files.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Most fields default to an empty string, so an instance can be built without them. Because
 * identifier is the primary key, every instance built without it has the same key. Keep stops code
 * shrinking from removing or renaming the class and its fields.
 */
@Entity(tableName = "audios")
@Keep
data class AudioEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    val identifier: String = "",
    @ColumnInfo(name = "name")
    val name: List<TranslatedLabelLocal>,
    @ColumnInfo(name = "description")
    val description: List<TranslatedLabelLocal>,
    @ColumnInfo(name = "files")
    val files: List<AudioFileLocal>,
    @ColumnInfo(name = "language")
    val language: String = "",
    @ColumnInfo(name = "audio_type")
    val audioType: String = "",
    @ColumnInfo(name = "transcription")
    val transcription: List<TranslatedLabelLocal>,
    @ColumnInfo(name = "image_base_url")
    val imageBaseUrl: String,
    @ColumnInfo(name = "date_last_change")
    val dateLastChange: String = "",
    @ColumnInfo(name = "tourist_destination")
    val touristDestination: String = ""
) {


    /**
     * One playable file inside files; duration is nullable, so a file may have no length recorded.
     */
    @Keep
    data class AudioFileLocal(
        @ColumnInfo("duration")
        val duration: DurationLocal?,
        @ColumnInfo("language")
        val language: String = "",
        @ColumnInfo("media_type")
        val mediaType: String = "",
        @ColumnInfo("content_url")
        val contentUrl: String = ""
    )

    /**
     * A length stored as a unit string together with an integer amount, which defaults to an empty
     * unit and 0.
     */
    @Keep
    data class DurationLocal(
        @ColumnInfo("unit")
        val unit: String = "",
        @ColumnInfo("value")
        val value: Int = 0
    )
}
