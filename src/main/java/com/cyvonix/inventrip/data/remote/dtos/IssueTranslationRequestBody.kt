/*
 * Serializable request body carrying issue text, severity, language, coordinates, a user id
 * defaulting to 73, and extras.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class IssueTranslationRequestBody(
    val value: String,
    val severity: String,
    val language: String,
    val longitude: Double,
    val latitude: Double,
    val idUser: Int = 73,
    val extras: NameImplanProperty,
)
