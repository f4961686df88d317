/*
 * Opens a URL in the browser that the system resolves for a plain http link, falling back to any
 * app that handles the URL. A bare http VIEW intent is resolved first to learn that browser's
 * package, and the real intent is then pinned to it.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.net.toUri

object ForceExternalBrowserHandler {

    fun openInExternalBrowser(context: Context, url: String) {
        val uri = url.toUri()

        // Resolve the default browser
        val intent = Intent(Intent.ACTION_VIEW, "http://".toUri())
        val defaultBrowserPackageInfo = context.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        val defaultBrowserPackage = defaultBrowserPackageInfo?.activityInfo?.packageName

        val externalBrowserIntent = Intent(Intent.ACTION_VIEW, uri)
        externalBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        externalBrowserIntent.addCategory(Intent.CATEGORY_BROWSABLE)

        // With no resolved package the intent stays unpinned and the system picks the handler.
        if (defaultBrowserPackage != null) {
            externalBrowserIntent.setPackage(defaultBrowserPackage)
        }

        try {
            context.startActivity(externalBrowserIntent)
        } catch (e: Exception) {
            val fallbackIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(fallbackIntent)
        }
    }
}
