/*
 * Turns a page URL into a preview with its title, description and image.
 */
package com.cyvonix.inventrip.data.remote.webparser

interface ParseWeb {
    fun parse(url: String): ParseWebResponse
}
