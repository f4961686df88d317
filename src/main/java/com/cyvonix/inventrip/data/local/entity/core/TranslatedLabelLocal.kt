/*
 * Immutable localized text made of a language, a translation-system name and a value, each
 * defaulting to an empty string.
 */
package com.cyvonix.inventrip.data.local.entity.core

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class TranslatedLabelLocal(
    @ColumnInfo(name = "language")
    val language: String = "",
    @ColumnInfo(name = "name_translation_system")
    val nameTranslationSystem: String = "",
    @ColumnInfo(name = "value")
    val value: String = ""
)
