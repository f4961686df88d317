/*
 * Models the decoded issue-PoI response; the JSON key "issuePOI" fills issuePoI, and any missing
 * field decodes as an empty string.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssuePoIDto(
    private val status: String = "",
    @SerialName("issuePOI")
    private val issuePoI: String = ""
)
