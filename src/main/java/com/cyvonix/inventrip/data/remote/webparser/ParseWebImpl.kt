/*
 * Downloads a page with Jsoup and builds a preview from its title and meta tags. The call blocks,
 * and any fetch or parse exception reaches the caller. A value that is not found stays an empty
 * string.
 */
package com.cyvonix.inventrip.data.remote.webparser

import java.util.Locale
import javax.inject.Inject
import org.jsoup.Jsoup

class ParseWebImpl @Inject constructor(): ParseWeb {
    override fun parse(url: String): ParseWebResponse {

        var pageTitle = ""
        var pageDescription = ""
        var pageImage = ""

            // Jsoup's get() does synchronous network I/O, so callers on Android must run it off
            // the main thread.
            Jsoup.connect(url).get().let { document ->

        // title
                document.title().let { pageTitle = it }

        // description
        var metaTag = document.getElementsByTag("meta")
                // Every meta tag is checked and later matches overwrite earlier ones. For example,
                // a "description" tag followed by "og:description" gives the og:description
                // content.
                for (element in metaTag) {
                    if (element.attr("name").lowercase(Locale.ROOT) == "description"
                        || element.attr("property").lowercase(Locale.ROOT) == "og:description") {
                        pageDescription = element.attr("content")
                    } else if (element.attr("name").lowercase(Locale.ROOT) == "og:image"
                        || element.attr("property").lowercase(Locale.ROOT) == "og:image") {
                        pageImage = element.attr("content")
                    }
                }
            }

        return ParseWebResponse(
            title = pageTitle,
            description = pageDescription,
            imageUrl = pageImage,
            url = url
        )
    }
}
