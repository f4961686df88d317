/*
 * Holds the preview fields for a page, with empty strings where the page had no value.
 */
package com.cyvonix.inventrip.data.remote.webparser

data class ParseWebResponse (
    val url: String,
    val title: String,
    val description: String,
    val imageUrl: String
)
