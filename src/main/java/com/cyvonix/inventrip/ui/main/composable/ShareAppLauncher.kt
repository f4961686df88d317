/*
 * Sends a fixed message to one of three messaging apps through the shareText helper. Along with
 * the context it passes the target package name and that app's store page address. The kind
 * chooses the app, and any value other than 0 or 1 falls to the last branch.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Context

import com.cyvonix.inventrip.utils.shareText

/**
 * Shares [message] through WhatsApp (kind 0), Telegram (kind 1) or Twitter (otherwise).
 */
class ShareAppLauncher(
    private val context: Context,
    private val kind: Int,
    private val message: String
) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> {
            shareText(
                context,
                message,
                "com.whatsapp",
                "https://play.google.com/store/apps/details?id=com.whatsapp"
            )
        }
        1 -> {
            shareText(
                context,
                message,
                "org.telegram.messenger",
                "https://play.google.com/store/apps/details?id=org.telegram.messenger"
            )
        }
        else -> {
            shareText(
                context,
                message,
                "com.twitter.android",
                "https://play.google.com/store/apps/details?id=com.twitter.android"
            )
        }
    }
}
