/*
 * Pairs a language with a value; defaults fill any keys missing from serialized input.
 */
package com.cyvonix.inventrip.data.remote.dtos.core

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LabelCloud(
    val language: String = "",
    val value: String = "",
)
