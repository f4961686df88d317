/*
 * Models the decoded issue-translation response; a missing status or issueTranslation field
 * decodes as an empty string.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class IssueTranslationDto(
    private val status: String = "",
    private val issueTranslation: String = ""
)
