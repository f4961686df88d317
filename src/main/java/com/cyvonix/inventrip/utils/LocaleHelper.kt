/*
 * Formats one string resource with a single argument in a chosen language without changing the
 * caller's configuration. A copy of the current configuration gets the target locale, and a
 * context built from it does the lookup.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    fun getLocalizedString(
        context: Context,
        resId: Int,
        languageCode: String,
        formatArg: String
    ): String {
        val locale = Locale(languageCode)
        val config = context.resources.configuration
        val originalLocale = config.locales.get(0)

        val newConfig = Configuration(config)
        // The process-wide default locale is set to the target for the lookup and set back to the
        // configuration's first locale afterwards.
        Locale.setDefault(locale)
        newConfig.setLocale(locale)

        val localizedContext = context.createConfigurationContext(newConfig)
        val result = localizedContext.getString(resId, formatArg)

        Locale.setDefault(originalLocale)
        context.createConfigurationContext(config)

        return result
    }
}
