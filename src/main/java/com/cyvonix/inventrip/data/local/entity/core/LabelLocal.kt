/*
 * Plain language–value pair; both fields are mutable and default to empty strings.
 */
package com.cyvonix.inventrip.data.local.entity.core

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class LabelLocal(
    @ColumnInfo(name = "language")
    var language: String = "",
    @ColumnInfo(name = "value")
    var value: String = ""
)
