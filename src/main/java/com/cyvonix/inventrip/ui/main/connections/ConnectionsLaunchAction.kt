/*
 * Holds a deferred action chosen by one of two public constructors. The single-argument form opens
 * the app's store listing through an ACTION_VIEW intent. The state form shows a failed scan result
 * for the state's scan source.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.content.Intent
import android.net.Uri

class ConnectionsLaunchAction private constructor(
    private val fragment: ConnectionsFragment,
    private val kind: Int,
    private val value: Any
) : () -> Unit {
    constructor(fragment: ConnectionsFragment) :
            this(fragment, KIND_OPEN_PLAY, "com.cyvonix.inventrip")
    constructor(fragment: ConnectionsFragment, state: ConnectionsState) :
            this(fragment, KIND_OPEN_WEB, state)

    override fun invoke() = when (kind) {
        KIND_OPEN_PLAY -> fragment.startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${value as String}")
        ))
        else -> {
            // The stored value is cast to OpenWeb here, so the state passed in must be that
            // subtype.
            val openWeb = value as ConnectionsState.OpenWeb
            fragment.showScanResult(false, openWeb.scanSource)
        }
    }

    companion object {
        private const val KIND_OPEN_PLAY = 0
        private const val KIND_OPEN_WEB = 1
    }
}
