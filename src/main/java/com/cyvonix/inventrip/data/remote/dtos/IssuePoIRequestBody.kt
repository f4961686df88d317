package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

/**
* Models the body of an issue PoI request.
* */
@Serializable
data class IssuePoIRequestBody(
    private val name: NameProperty,
    private val description: DescriptionProperty,
    private val longitude: Double,
    private val latitude: Double
)
