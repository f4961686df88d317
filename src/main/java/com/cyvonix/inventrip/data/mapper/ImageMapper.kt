/*
 * Builds a medium-quality image url on the fixed API host from a path, returning an empty string
 * for a null or empty path.
 */
package com.cyvonix.inventrip.data.mapper

import javax.inject.Inject

class ImageMapper @Inject constructor() :
    DataMapper<String, String> {
    override fun map(from: String) = buildImageUrl(from)

    fun buildImageUrl(path: String?): String {
        // A null or empty path yields an empty url
        path?.firstOrNull() ?: run { return "" }
        // The path is inserted without any encoding.
        val urlImages =
            "https://api.tourism-app.example/v100/$path?api_key=YOUR_API_KEY&image_quality=medium"
        return urlImages
    }

}
