/*
 * Serializable pairing of a text value with its language.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class NameProperty (
    val value: String,
    val language: String,
){
    /**
     * Fills value with a fixed report label, so callers pass only the language.
     */
    constructor(language: String) : this(
        value = "APP user report",
        language = language
    )
}
